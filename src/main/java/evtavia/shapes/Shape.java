package evtavia.shapes;

import processing.core.PApplet;

/**
 * This is the abstract Shape class that every shape extends. Its location is
 * an x y coordinate point, and it holds the fill and stroke colors the shape
 * is drawn with.
 */
public abstract class Shape {
    /**
     * Only the constructor assigns x and y, and Shape has no setter for them, so the anchor point
     * never changes after construction. Each subclass decides what the point marks: a circle's
     * center, a rectangle's top-left corner.
     */
    private double x;
    private double y;
    /**
     * The top byte is alpha, so 0xFF keeps the default white fill fully opaque.
     */
    private int fillColorRGB = 0xFFFFFFFF;
    /**
     * The stroke defaults to opaque black, so outlines show even on shapes that are never colored.
     */
    private int strokeColorRGB = 0xFF000000;

    /**
     * This constructor creates a Shape at a location, with a white fill and a
     * black stroke.
     * 
     * @param x the x coordinate of the shape
     * @param y the y coordinate of the shape
     */
    public Shape(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * This method returns the x coordinate of the shape
     * 
     * @return the x coordinate of the shape
     */
    public double getX() {
        return this.x;
    }

    /**
     * This method returns the y coordinate of the shape
     * 
     * @return the y coordinate of the shape
     */
    public double getY() {
        return this.y;
    }

    /**
     * This method returns the color the shape is filled with.
     * 
     * @return the fill color, as the ARGB int PApplet's fill takes
     */
    public int getFillColorRGB() {
        return this.fillColorRGB;
    }

    /**
     * This method sets the color the shape is filled with.
     * 
     * @param fillColorRGB the fill color, as an ARGB int (0xAARRGGBB)
     */
    public void setFillColorRGB(int fillColorRGB) {
        // The value is stored as given, alpha byte included; nothing checks it.
        this.fillColorRGB = fillColorRGB;
    }

    /**
     * This method returns the color the outline of the shape is drawn with.
     * 
     * @return the stroke color, as the ARGB int PApplet's stroke takes
     */
    public int getStrokeColorRGB() {
        return this.strokeColorRGB;
    }

    /**
     * This method sets the color the outline of the shape is drawn with.
     * 
     * @param strokeColorRGB the stroke color, as an ARGB int (0xAARRGGBB)
     */
    public void setStrokeColorRGB(int strokeColorRGB) {
        this.strokeColorRGB = strokeColorRGB;
    }

    /**
     * This method calculates the perimeter of the shape.
     * 
     * @return the perimeter of the shape
     */
    public abstract double getPerimeter();

    /**
     * This method calculates the area of the shape.
     * 
     * @return the area of the shape
     */
    public abstract double getArea();

    /**
     * This method looks to see if a point falls inside of the shape.
     * 
     * @param pointX the x value of the point to check
     * @param pointY the y value of the point to check
     * @return true if the point is inside of the shape, false if not
     */
    public abstract boolean isPointInside(double pointX, double pointY);

    /**
     * This method looks to see if the shape overlaps another Shape.
     * 
     * @param other the Shape to check for intersection
     * @return true if there is any overlap, false if not
     */
    public abstract boolean intersects(Shape other);

    /**
     * This method allows a user to draw the shape to a canvas.
     * 
     * @param drawer the PApplet canvas, can be a graphic
     */
    public abstract void draw(PApplet drawer);
}
