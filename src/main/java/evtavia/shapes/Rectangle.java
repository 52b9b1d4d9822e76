package evtavia.shapes;

import processing.core.PApplet;

/**
 * This is a Rectangle class. It has a width and height property, and its location
 * is determined by it's upper leftmost point.
 * 
 * @see evtavia.shapes.Shape
 */
public class Rectangle extends Shape {
    private double width;
    private double height;

    /**
     * This constructor always creates an instance @ (0,0) with a height and
     * width of 0.
     */
    public Rectangle() {
        super(0, 0);
        this.width = 0;
        this.height = 0;
    }

    /**
     * This constructor allows the user to create a Rectangle with a custom
     * width, height, and location.
     * 
     * @param x the x coordinate of the upper-left corner
     * @param y the y cooridinate of the upper-left corner
     * @param width the width of the rectangle
     * @param height the height of the rectangle
     */
    public Rectangle(double x, double y, double width, double height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    /**
     * This method overrides Shape's abstract getPerimter method.
     * 
     * @return the Perimeter of the Rectangle ((L * 2) + (W * 2) = P)
     */
    @Override
    public double getPerimeter() {
        // abs lets a negative width or height still give a positive perimeter, e.g. width 3 and
        // height -4 give 14.
        double perimeter = (Math.abs(this.width) * 2) + (Math.abs(this.height) * 2);
        return perimeter;
    }

    /**
     * This method overrides Shape's abstract getArea method.
     * 
     * @return the Area of the rectangle (L * W = A)
     */
    @Override
    public double getArea() {
        // abs of the product, e.g. width -3 and height 4 give 12.
        double area = Math.abs(this.width * this.height);
        return area;
    }

    /**
     * This method looks to see if a point falls inside of the area of the
     * rectangle. It works by looking to see if the point fall between any of
     * the four sides of the area.
     * 
     * @param pointX the x value of the point to check
     * @param pointY the y value of the point to check
     * @return true if the point is inside of the rectangle, false if not
     */
    @Override
    public boolean isPointInside(double pointX, double pointY) {
        // Edges are inclusive. With a negative width or height, no point can satisfy both bounds
        // on that axis.
        if (pointX >= this.getX() && pointX <= this.getX() + this.width) {
            if (pointY >= this.getY() && pointY <= this.getY() + this.height) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method looks to see if a Rectangle overlays any part of another
     * Rectangle. It works by checking that the two Rectangles overlap on both
     * the x and the y axis. Rectangles sharing an x or y coordinate, or an
     * other Rectangle without width or height, never count as intersecting.
     * 
     * @param other the Rectangle to check for intersection
     * @return true if there is any overlap, false if not
     */
    @Override
    public boolean intersects(Shape other) {
        if(other instanceof Rectangle) {
            Rectangle otherRectangle = (Rectangle) other;
            // These early rejections run before any overlap test. The first two are true when the
            // other's width or height is 0.
            if(otherRectangle.getX() == otherRectangle.getX() + otherRectangle.width || 
                otherRectangle.getY() == otherRectangle.getY() + otherRectangle.height ||
                this.getX() == otherRectangle.getX() ||
                this.getY() == otherRectangle.getY()) {
                return false;
            } else if (this.getX() > otherRectangle.getX() + otherRectangle.width || 
                this.getX() + width < otherRectangle.getX()) {
                return false;
            } else if (this.getY() > otherRectangle.getY() + otherRectangle.height || 
                this.getY() + height < otherRectangle.getY()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * This method allows a user to draw this Rectangle to a canvas.
     * 
     * @param marker That PApplet canvas, can be a graphic
     */
    public void draw(PApplet marker) {
        marker.push();
        marker.strokeWeight(3);
        marker.fill(this.getFillColorRGB());
        marker.stroke(this.getStrokeColorRGB());
        // Processing's default rect mode treats (x, y) as the upper-left corner, which matches
        // isPointInside.
        marker.rect(
            (float) this.getX(), 
            (float) this.getY(), 
            (float) this.width, 
            (float) this.height
        );
        marker.pop();
    }

    /**
     * This method returns a stringified version of the Rectangle. It's composed of
     * its x y coordinates and its width and height.
     * 
     * @return the string version of the Rectangle
     */
    public String toString() {
        String x = "x: " + this.getX() + "\n";
        String y = "y: " + this.getY() + "\n";
        String width = "width: " + this.width + "\n";
        // Unlike Circle's toString, the last line has no trailing newline.
        String height = "height: " + this.height;
        return x + y + width + height;
    }

    /**
     * This method returns if the instance of Rectangle is a square or not.
     * 
     * @return true if square, false if not
     */
    public boolean isSquare() {
        // Exact double equality: width 5 with height -5 is not square.
        if (this.width == this.height) {
            return true;
        }
        return false;
    }
    /**
     * This method returns the x coordinate of the center
     * of the rectangle
     *  
     * @return the x coordinate of the center of the ractangle
     */
    public double getCenterX() {
        // For example, x = 10 and width 4 give 12.
        double xCenter = this.getX() + this.width/2;
        return xCenter;
    }

    /**
     * This method returns the y coordinate of the center
     * of the rectangle
     *  
     * @return the y coordinate of the center of the ractangle
     */
    public double getCenterY() {
        double yCenter = this.getY() + this.height/2;
        return yCenter;
    }

    /**
     * This method returns the width of the rectangle
     *  
     * @return the width of the ractangle
     */
    public double getWidth() {
        return this.width;
    }

    /**
     * This method returns the height of the rectangle
     *  
     * @return the height of the ractangle
     */
    public double getHeight() {
        return this.height;
    }

    /**
     * This changes the dimensions of the Rectangle based on a factor.
     * 
     * @param factor its dimensions will be multiplied by this value.
     */
    public void resize(int factor) {
        // An int factor of 0 collapses both sides. A negative factor flips their signs.
        this.width *= factor;
        this.height *= factor;
    }
}
