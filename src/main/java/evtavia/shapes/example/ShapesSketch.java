package evtavia.shapes.example;

import evtavia.shapes.Circle;
import evtavia.shapes.Line;
import evtavia.shapes.Rectangle;
import evtavia.shapes.RegularPolygon;
import evtavia.shapes.Shape;
import processing.core.PApplet;

/**
 * This is an example Processing sketch. It creates one shape of each kind,
 * prints each one's area and perimeter once and draws them every frame.
 */
public class ShapesSketch extends PApplet {
    private Shape[] shapes;
    /**
     * This is also kept outside the array because drawBoundingCircles belongs to RegularPolygon,
     * not Shape.
     */
    private RegularPolygon polygon;

    /**
     * This method sets the size of the sketch window.
     */
    @Override
    public void settings() {
        // Processing needs size called here, not in setup, when the sketch is started through
        // PApplet.main.
        size(400, 400);
    }

    /**
     * This method creates the shapes, colors some of them and prints their
     * area and perimeter.
     */
    @Override
    public void setup() {
        Circle circle = new Circle(100, 100, 120);
        circle.setFillColorRGB(0xFFE04040);
        Rectangle rectangle = new Rectangle(220, 50, 140, 100);
        rectangle.setFillColorRGB(0xFF4060E0);
        rectangle.setStrokeColorRGB(0xFF203070);
        // From (40, 360) at 30 degrees for 150 pixels, the end is about (169.9, 285), since y
        // shrinks as the angle turns upward.
        Line line = Line.constructLineFromAngle(40, 360, 30, 150);
        line.setStrokeColorRGB(0xFF20A040);
        this.polygon = new RegularPolygon(290, 280, 6, 60);
        this.polygon.setStrokeColorRGB(0xFFC000C0);
        this.shapes = new Shape[] {circle, rectangle, line, this.polygon};
        for (Shape shape : this.shapes) {
            println(shape.getClass().getSimpleName() + ": area " + shape.getArea()
                + ", perimeter " + shape.getPerimeter());
        }
    }

    /**
     * This method draws the shapes, and the polygon's bounding circles, each
     * frame.
     */
    @Override
    public void draw() {
        background(230);
        noFill();
        stroke(150);
        // The bounding circles use whatever style is current, so noFill and the grey stroke above
        // must come first. Drawing them before the loop keeps the shapes on top.
        this.polygon.drawBoundingCircles(this);
        for (Shape shape : this.shapes) {
            shape.draw(this);
        }
    }

    /**
     * This method starts the sketch.
     * 
     * @param args the command line arguments, passed on to Processing
     */
    public static void main(String[] args) {
        PApplet.main(ShapesSketch.class.getName(), args);
    }
}
