package evtavia.shapes;

import processing.core.PApplet;

/**
 * This is a Circle class. It has a double diameter property, and its location
 * is determined by its center point.
 * 
 * @see evtavia.shapes.Shape
 */
public class Circle extends Shape {
    private double diameter;

    /**
     * This constructor always creates an instance @ (0,0) with a diameter of 0.
     */
    public Circle() {
        super(0, 0);
        this.diameter = 0;
    }

    /**
     * This constructor allows the user to create a Circle with a custom
     * diameter and location.
     * 
     * @param x the x coordinate of the center of the circle
     * @param y the y cooridinate of the center of the circle
     * @param diameter the diameter of the circle
     */
    public Circle(double x, double y, double diameter) {
        super(x, y);
        this.diameter = diameter;
    }

    /**
     * This method overrides Shape's abstract getPerimter method.
     * 
     * @return the Perimeter of the circle (2 * Pi * r)
     */
    @Override
    public double getPerimeter() {
        // Math.abs keeps the result non-negative when the diameter is negative, e.g. diameter -4
        // gives 4 * PI, about 12.57.
        double circumference = Math.abs(this.diameter) * Math.PI;
        return circumference;
    }

    /**
     * This method overrides Shape's abstract getArea method.
     * 
     * @return the Area of the circle (PI * (d / 2) * (d / 2))
     */
    @Override
    public double getArea() {
        // The squared half-diameter is already non-negative. For example, d = 10 gives PI * 25,
        // about 78.54.
        double area = Math.PI * Math.abs((this.diameter / 2) * (this.diameter / 2));
        return area;
    }

    /**
     * This method looks to see if a point falls inside of the area of the
     * circle. It works by finding the distnace from the center to the supplied
     * point (a^2 + b^2 = c^2 -> sqrt(a^2 + b^2) = c) and comparing the distance
     * to the radius.
     * 
     * @param pointX the x value of the point to check
     * @param pointY the y value of the point to check
     * @return true if the point is inside of the circle, false if not
     */
    @Override
    public boolean isPointInside(double pointX, double pointY) {
        // This is the Euclidean distance from the center. With a diameter of 0, only the exact
        // center passes.
        double dist = Math.sqrt(Math.pow(this.getX() - pointX, 2) + Math.pow(this.getY() - pointY, 2));
        double radius = this.diameter / 2;
        // A point exactly on the edge counts as inside.
        if (dist <= radius) {
            return true;
        }
        return false;
    }

    /**
     * This method looks to see if a Circle overlays any part of another Circle.
     * It works by taking the distance between the centers of the circles and
     * seeing if the distance is at most the sum of the two radii of the circles.
     * 
     * @param other the Circle to check for intersection
     * @return true if there is any overlap, false if not
     */
    @Override
    public boolean intersects(Shape other) {
        // Only Circle against Circle is measured. Any other Shape returns false, even if it would
        // overlap.
        if(other instanceof Circle) {
            Circle otherCircle = (Circle) other;
            double dist = Math.sqrt(Math.pow(this.getX() - otherCircle.getX(), 2) + Math.pow(this.getY() - otherCircle.getY(), 2));
            double otherRadius = otherCircle.diameter / 2;
            double radius = this.diameter / 2;
            // Circles that only touch count as intersecting: centers 10 apart with radii 4 and 6
            // give true.
            if (dist <= radius + otherRadius) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * This method allows a user to draw this Circle to a canvas.
     * 
     * @param marker That PApplet canvas, can be a graphic
     */
    public void draw(PApplet marker) {
        // push/pop keep the stroke weight and colors set here from carrying over into later
        // drawing.
        marker.push();
        marker.strokeWeight(2);
        marker.fill(this.getFillColorRGB());
        marker.stroke(this.getStrokeColorRGB()); 
        // The third argument of Processing's circle is the diameter, not the radius.
        marker.circle(
            (float) this.getX(), 
            (float) this.getY(), 
            (float) diameter
        );
        marker.pop();
    }
    
    /**
     * This method returns a stringified version of the Circle. It's composed of
     * its x y coordinates and its diameter.
     * 
     * @return the string version of the Circle
     */
    public String toString() {
        String x = "x: " + this.getX() + "\n";
        String y = "y: " + this.getY() + "\n";
        String diameter = "diameter: " + this.diameter + "\n";
        return x + y + diameter;
    }

    /**
     * This method checks to see if two circles have equal diamters. There is no 
     * float rounding here, the diameters have to match exactly.
     * 
     * @param other the circle to compare the lengths against
     * @return true if the diameters match, false if not
     */
    public boolean isCongruent(Circle other) {
        double otherRadius = other.diameter / 2;
        double radius = this.diameter / 2;
        // This is exact double equality, so diameters computed by different arithmetic (0.1 + 0.2
        // vs 0.3) do not match.
        if (radius == otherRadius) {
            return true;
        }
        return false;
    }
    
    /**
     * This method checks to see if this Circle shares the same cooridnates as another 
     * circle. It works by checking for congruency of the coordinate points.
     * @return true for identical, else false
     */
    public boolean isConcentric(Circle other) {
        // Exact double equality, so centers that differ only by rounding are not concentric.
        if (other.getX() == this.getX() 
            && other.getY() == this.getY()) {
            return true;
        }
        return false;
    }

    /**
     * This changes the dimensions of the Circle based on a factor.
     * 
     * @param factor its dimensions will be multiplied by this value.
     */
    public void resize(int factor) {
        // An int factor of 0 collapses the circle to a point. A negative factor makes the diameter
        // negative.
        this.diameter *= factor;
    }
}
