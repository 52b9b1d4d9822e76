package evtavia.shapes;

import processing.core.PApplet;

/**
 * This is a Line class. It has x, y coordioantes for its starting point
 * (x,y) and coridinates for its end point (x2, y2).
 * 
 * @see evtavia.shapes.Shape
 */
public class Line extends Shape {
    private double x2;
    private double y2;

    /**
     * This constructor allows the user to create a Line with a custom
     * starting and ending points.
     * 
     * @param x1 the x coordinate of the start point
     * @param y1 the y coordinate of the start point
     * @param x2 the x cordinate of the end point
     * @param y2 the y coordinate of the end point
     */
    public Line(double x1, double y1, double x2, double y2) {
        super(x1, y1);
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * This static method allows the user to construct a line going
     * in a degree heading direction for a certain length
     * 
     * @param x1 the x coordinate of the start point
     * @param y1 the y coordinate of the start point
     * @param degrees the angle to take away from the horizion
     * @param length the length of the line
     */
    public static Line constructLineFromAngle(double x1, double y1, double degrees, double length) {
        // The angle is measured from the positive x axis.
        double radians = Math.toRadians(degrees);
        double x2 = x1 + (length * Math.cos(radians));
        // Subtracting the sine makes positive angles point up on a screen whose y grows downward.
        // For example, (0,0), 90 degrees, length 10 ends near (0, -10).
        double y2 = y1 - (length * Math.sin(radians));
        return new Line(x1, y1, x2, y2);
    }

    /**
     * Sets the second point on the line
     */
    public void setPoint2(double x2, double y2) {
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * This method overrides Shape's abstract draw method. It uses 
     * the PApplet line method.
     * 
     * @param drawer the PApplet drawer
     */
    @Override
    public void draw(PApplet drawer) {
        drawer.push();
        drawer.strokeWeight(3);
        drawer.stroke(getStrokeColorRGB()); 
        drawer.line(
            (float) this.getX(), 
            (float) this.getY(), 
            (float) this.x2, 
            (float) this.y2
        );
        drawer.pop();
    }

    /**
     * This method calculates the intersection point of this Line and
     * another Line.
     * 
     * @return the X coordinate point of the line intersection, 0 if the lines
     * are parallel or the other Shape is not a Line
     */
    public double getIntersectionX(Shape other) {
        double intersX;
        if (other instanceof Line) {
            Line otherLine = (Line) other;
            // This denominator is the cross product of the two direction vectors. It is 0 when the
            // lines are parallel or collinear, or when either line has zero length.
            if (((this.getX() - this.x2) * (otherLine.getY() - otherLine.y2) - (this.getY() - this.y2) * (otherLine.getX() - otherLine.x2)) != 0) {
                // This is the crossing of the two infinite lines, not the segments. For example,
                // (0,0)-(2,2) and (0,2)-(2,0) give -8 / -8 = 1.
                intersX = 
                    ((this.getX() * this.y2 - this.getY() * this.x2) * (otherLine.getX() - otherLine.x2) 
                    - (this.getX() - this.x2) * (otherLine.getX() * otherLine.y2 - otherLine.getY() * otherLine.x2)) 
                    / ((this.getX() - this.x2) * (otherLine.getY() - otherLine.y2) - (this.getY() - this.y2) * (otherLine.getX() - otherLine.x2));
            } else {
                // 0 doubles as the "no crossing" value, so callers cannot tell it apart from a
                // real crossing at x = 0.
                intersX = 0;
            }

        } else {
            return 0;
        }
        return intersX;
    }

    /**
     * This method calculates the intersection point of this Line and
     * another Line.
     * 
     * @return the Y coordinate point of the line intersection, 0 if the lines
     * are parallel or the other Shape is not a Line
     */
    public double getIntersectionY(Shape other) {
        double intersY;
        if (other instanceof Line) {
            Line otherLine = (Line) other;
            if (((this.getX() - this.x2) * (otherLine.getY() - otherLine.y2) - (this.getY() - this.y2) * (otherLine.getX() - otherLine.x2)) != 0) {
                // This shares the denominator with getIntersectionX. The same example lines give y
                // = -8 / -8 = 1.
                intersY = 
                    ((this.getX() * this.y2 - this.getY() * this.x2) * (otherLine.getY() - otherLine.y2) 
                    - (this.getY() - this.y2) * (otherLine.getX() * otherLine.y2 - otherLine.getY() * otherLine.x2)) 
                    / ((this.getX() - this.x2) * (otherLine.getY() - otherLine.y2) - (this.getY() - this.y2) * (otherLine.getX() - otherLine.x2));
            } else {
                intersY = 0;
            }

        } else {
            return 0;
        }
        return intersY;
    }

    /**
     * This method looks to see if two Line instances overlap.
     * 
     * @param other the Line to check for intersection
     * @return true if there is any intersection between the two lines, false if not
     */
    @Override
    public boolean intersects(Shape other) {
        double intersX = getIntersectionX(other);
        double intersY = getIntersectionY(other);
        // A non-Line other always yields (0,0) and leaves here, so the cast below only ever
        // receives a Line. A true crossing at the origin also returns false here.
        if (intersX == 0 && intersY == 0) {
            return false;
        }
        //the other line's end points must not both lie on one side of this line
        Line otherLine = (Line) other;
        // The sign of each cross product tells which side of this line an endpoint of the other
        // lies on. A zero, meaning the endpoint is on the line, lets the test pass.
        double side1 = (this.x2 - this.getX()) * (otherLine.getY() - this.getY()) - (this.y2 - this.getY()) * (otherLine.getX() - this.getX());
        double side2 = (this.x2 - this.getX()) * (otherLine.y2 - this.getY()) - (this.y2 - this.getY()) * (otherLine.x2 - this.getX());
        if (side1 * side2 > 0) {
            return false;
        }
        //the crossing point must also lie in this line's bounding box
        return this.isPointInside(intersX, intersY);
    }

    /**
     * This method overrides Shape's abstract getPerimeter method.
     * 
     * @return the Perimeter of the Line (sqrt(a^2 + b^2) = c)
     */
    @Override
    public double getPerimeter() {
        // For example, (0,0)-(3,4) gives 5.
        double length = Math.sqrt(Math.pow(this.getX() - this.x2, 2) + Math.pow(this.getY() - this.y2, 2));
        return length;
    }

    /**
     * This method overrides Shape's abstract getArea method.
     * 
     * @return 0, because there can be no area inside of a line
     */
    @Override
    public double getArea() {
        return 0;
    }

    /**
     * This method looks to see if a point falls on the line. It works by
     * making sure the point is inside of the bounding box created by the
     * line endpoints.
     * 
     * @param pointX the x value of the point to check
     * @param pointY the y value of the point to check
     * @return true if the point is on the line, false if not
     */
    @Override
    public boolean isPointInside(double pointX, double pointY) {
        // This mirrors the (0,0) "no crossing" value used by intersects, so the origin is never
        // reported as on the line.
        if (pointX == 0 && pointY == 0) {
            return false;
        } else if ((pointX >= Math.min(this.getX(), this.x2) 
            && pointX <= Math.max(this.getX(), this.x2) 
            && pointY >= this.getY() 
            && pointY <= this.y2)
            || (pointX >= Math.min(this.getX(), this.x2) 
            && pointX <= Math.max(this.getX(), this.x2) 
            && pointY <= this.getY() 
            && pointY >= this.y2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This changes the end point of the Line based on a factor.
     * 
     * @param factor this value will be added to both end point coordinates.
     */
    public void resize(int factor) {
        // Both coordinates are shifted by the same amount, so the end point moves diagonally. For
        // example, (0,0)-(3,4) with factor 1 ends at (4,5).
        this.x2 += factor;
        this.y2 += factor;
    }

    /**
     * This method returns the x-value of the end point
     * 
     * @return the x-value of the end point
     */
    public double getX2() {
        return this.x2;
    }

    /**
     * This method returns the y-value of the end point
     * 
     * @return the y-value of the end point
     */
    public double getY2() {
        return this.y2;
    }
}
