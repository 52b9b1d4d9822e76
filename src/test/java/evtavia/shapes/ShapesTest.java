/*
 * Tests the four shape kinds through their public methods with small worked values. Most tests
 * build shapes, call one method and assert exact numbers or booleans within DELTA. The drawing
 * tests render onto an offscreen Java2D canvas from offscreenCanvas, call endDraw, then read
 * single pixels back with get to check colours.
 */
package evtavia.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

/**
 * Tests the jobs of the shapes: measure, hit-test, collide, draw, compare,
 * resize, build a line and describe.
 */
public class ShapesTest {
    /**
     * Tolerance for every double comparison, tight enough that results like 10π must match to nine
     * decimal places.
     */
    private static final double DELTA = 1e-9;
    /**
     * Opaque grey that no shape uses, so a pixel still holding it proves nothing was painted
     * there.
     */
    private static final int BACKGROUND = 0xFF808080;

    /**
     * Makes a PApplet that draws offscreen on a 100 x 100 Java2D graphic,
     * with a grey background, between beginDraw and endDraw.
     */
    private static PApplet offscreenCanvas() {
        PApplet canvas = new PApplet();
        // The PApplet gets its graphic by hand so no window opens; setParent must come before
        // setSize and beginDraw so the graphic knows its owner.
        canvas.g = new PGraphicsJava2D();
        canvas.g.setParent(canvas);
        canvas.g.setSize(100, 100);
        // beginDraw is needed before background or any shape draws; each caller must call endDraw
        // before reading pixels with get.
        canvas.g.beginDraw();
        canvas.background(BACKGROUND);
        return canvas;
    }

    @Test
    public void measuresEachShape() {
        // A negative third argument still gives positive results: −10 gives perimeter 10π and area
        // 25π, as for diameter 10 and radius 5.
        Circle circle = new Circle(0, 0, -10);
        assertEquals(10 * Math.PI, circle.getPerimeter(), DELTA);
        assertEquals(25 * Math.PI, circle.getArea(), DELTA);
        Rectangle rectangle = new Rectangle(0, 0, -3, 4);
        assertEquals(14, rectangle.getPerimeter(), DELTA);
        assertEquals(12, rectangle.getArea(), DELTA);
        Line line = new Line(1, 1, 4, 5);
        assertEquals(5, line.getPerimeter(), DELTA);
        assertEquals(0, line.getArea(), DELTA);
        // A square of side 2 has circumradius √2, inradius 1 and a 90 degree vertex angle.
        RegularPolygon square = new RegularPolygon(0, 0, 4, 2);
        assertEquals(8, square.getPerimeter(), DELTA);
        assertEquals(4, square.getArea(), DELTA);
        assertEquals(Math.sqrt(2), square.calcR(), DELTA);
        assertEquals(1, square.calcr(), DELTA);
        assertEquals(90, square.calcVertexAngle(), DELTA);
    }

    @Test
    public void hitTestsPoints() {
        Circle circle = new Circle(10, 10, 10);
        // (15, 10) is exactly radius 5 from the centre and counts as inside; (14, 14) is √32 ≈
        // 5.66 away and does not.
        assertTrue(circle.isPointInside(15, 10));
        assertFalse(circle.isPointInside(14, 14));
        Rectangle rectangle = new Rectangle(0, 0, 10, 5);
        // The far corner (10, 5) counts as inside, so rectangle edges are inclusive.
        assertTrue(rectangle.isPointInside(10, 5));
        assertFalse(rectangle.isPointInside(11, 2));
        assertFalse(rectangle.isPointInside(5, 6));
        Line line = new Line(1, 1, 9, 9);
        assertTrue(line.isPointInside(5, 2));
        assertFalse(line.isPointInside(10, 10));
        RegularPolygon square = new RegularPolygon(0, 0, 4, 2);
        // The points 1.4 and 1.5 fall on either side of calcR = √2 ≈ 1.414 for this square.
        assertTrue(square.isPointInside(1.4, 0));
        assertFalse(square.isPointInside(1.5, 0));
    }

    @Test
    public void lineHitTestUsesEitherDiagonalEitherWayButNeverTheOrigin() {
        assertTrue(new Line(0, 10, 10, 0).isPointInside(5, 5));
        assertTrue(new Line(9, 9, 1, 1).isPointInside(5, 5));
        assertFalse(new Line(-5, -5, 5, 5).isPointInside(0, 0));
    }

    @Test
    public void collidesWithItsOwnKind() {
        Circle circle = new Circle(0, 0, 10);
        // Centres 10 apart with radii 5 each just touch, which counts as intersecting; 11 apart
        // does not.
        assertTrue(circle.intersects(new Circle(10, 0, 10)));
        assertFalse(circle.intersects(new Circle(11, 0, 10)));
        Rectangle rectangle = new Rectangle(0, 0, 10, 10);
        assertTrue(rectangle.intersects(new Rectangle(5, 5, 10, 10)));
        assertFalse(rectangle.intersects(new Rectangle(20, 5, 5, 5)));
        assertFalse(rectangle.intersects(new Rectangle(5, 20, 5, 5)));
        Line line = new Line(1, 1, 9, 9);
        Line crossing = new Line(1, 9, 9, 1);
        // The diagonals of the box from 1 to 9 cross at its middle, (5, 5).
        assertEquals(5, line.getIntersectionX(crossing), DELTA);
        assertEquals(5, line.getIntersectionY(crossing), DELTA);
        assertTrue(line.intersects(crossing));
        assertTrue(crossing.intersects(line));
        RegularPolygon square = new RegularPolygon(0, 0, 4, 2);
        // Square centres 2 apart must collide and 3 apart must not; the sum of circumradii, 2√2 ≈
        // 2.83, lies between them.
        assertTrue(square.intersects(new RegularPolygon(2, 0, 4, 2)));
        assertFalse(square.intersects(new RegularPolygon(3, 0, 4, 2)));
    }

    @Test
    public void neverCollidesWithAnotherKind() {
        Circle circle = new Circle(0, 0, 10);
        Rectangle rectangle = new Rectangle(0, 0, 10, 10);
        assertFalse(circle.intersects(rectangle));
        assertFalse(rectangle.intersects(circle));
        assertFalse(new Line(1, 1, 9, 9).intersects(circle));
        assertFalse(new RegularPolygon(0, 0, 4, 2).intersects(circle));
    }

    @Test
    public void rectanglesSharingAnEdgeCoordinateOrWithoutWidthNeverCollide() {
        Rectangle rectangle = new Rectangle(0, 0, 10, 10);
        // Sharing only the left edge x = 0, or the top edge y = 0, is expected to give no
        // collision, and so is a width of zero.
        assertFalse(rectangle.intersects(new Rectangle(0, 5, 10, 10)));
        assertFalse(rectangle.intersects(new Rectangle(5, 0, 10, 10)));
        assertFalse(rectangle.intersects(new Rectangle(5, 5, 0, 10)));
    }

    @Test
    public void linesCollideOnlyWithinBothLinesAndAwayFromTheOrigin() {
        Line parallel = new Line(0, 5, 10, 5);
        // For parallel lines the intersection point is expected to come back as (0, 0).
        assertEquals(0, new Line(0, 0, 10, 0).getIntersectionX(parallel), DELTA);
        assertEquals(0, new Line(0, 0, 10, 0).getIntersectionY(parallel), DELTA);
        assertFalse(new Line(0, 0, 10, 0).intersects(parallel));
        // The unbounded lines meet at (5, 5), which lies beyond the short segment ending at (2,
        // 2), so neither order may report a hit.
        assertFalse(new Line(1, 1, 2, 2).intersects(new Line(1, 9, 9, 1)));
        assertFalse(new Line(1, 9, 9, 1).intersects(new Line(1, 1, 2, 2)));
        assertTrue(new Line(9, 9, 1, 1).intersects(new Line(1, 9, 9, 1)));
        // These two segments cross at (0, 0), and the expected answer is false.
        assertFalse(new Line(-1, -1, 1, 1).intersects(new Line(-1, 1, 1, -1)));
    }

    @Test
    public void drawsInTheShapesColors() {
        PApplet canvas = offscreenCanvas();
        Circle circle = new Circle(25, 25, 30);
        circle.setFillColorRGB(0xFFFF0000);
        circle.draw(canvas);
        Rectangle rectangle = new Rectangle(60, 10, 30, 30);
        rectangle.setFillColorRGB(0xFF0000FF);
        rectangle.setStrokeColorRGB(0xFFFFFF00);
        rectangle.draw(canvas);
        Line line = new Line(10, 60, 40, 60);
        line.setStrokeColorRGB(0xFF00FF00);
        line.draw(canvas);
        RegularPolygon hexagon = new RegularPolygon(70, 70, 6, 20);
        hexagon.setStrokeColorRGB(0xFFFF00FF);
        hexagon.draw(canvas);
        canvas.g.endDraw();
        // (25, 25) is the circle's centre, (75, 25) is inside the rectangle and (60, 25) is on its
        // left edge, so the fill and stroke colours are checked separately.
        assertEquals(0xFFFF0000, canvas.get(25, 25));
        assertEquals(0xFF0000FF, canvas.get(75, 25));
        assertEquals(0xFFFFFF00, canvas.get(60, 25));
        assertEquals(0xFF00FF00, canvas.get(25, 60));
        assertEquals(0xFFFF00FF, canvas.get(70, 52));
        // The hexagon's centre is expected to stay grey although its default fill is white.
        assertEquals(BACKGROUND, canvas.get(70, 70));
    }

    @Test
    public void drawsBothBoundingCirclesOfAPolygon() {
        PApplet canvas = offscreenCanvas();
        canvas.noFill();
        // Weight 3 widens each circle so the sampled pixels land on it despite rounding.
        canvas.strokeWeight(3);
        canvas.stroke(0xFF000000);
        // A triangle of side 60 has circumradius about 34.6 and inradius about 17.3; with the
        // centre at (50, 50) these circles pass through y ≈ 15 and y ≈ 32, and y = 24 lies between
        // them.
        new RegularPolygon(50, 50, 3, 60).drawBoundingCircles(canvas);
        canvas.g.endDraw();
        assertEquals(0xFF000000, canvas.get(50, 15));
        assertEquals(0xFF000000, canvas.get(50, 32));
        assertEquals(BACKGROUND, canvas.get(50, 24));
    }

    @Test
    public void comparesCirclesAndRectangles() {
        Circle circle = new Circle(0, 0, 10);
        assertTrue(circle.isCongruent(new Circle(5, 5, 10)));
        assertFalse(circle.isCongruent(new Circle(0, 0, 4)));
        assertTrue(circle.isConcentric(new Circle(0, 0, 4)));
        assertFalse(circle.isConcentric(new Circle(0, 5, 10)));
        assertTrue(new Rectangle(0, 0, 4, 4).isSquare());
        Rectangle rectangle = new Rectangle(2, 2, 4, 6);
        assertFalse(rectangle.isSquare());
        // The centre is the corner plus half the size: 2 + 4/2 = 4 and 2 + 6/2 = 5.
        assertEquals(4, rectangle.getCenterX(), DELTA);
        assertEquals(5, rectangle.getCenterY(), DELTA);
    }

    @Test
    public void resizesByAFactor() {
        Circle circle = new Circle(0, 0, 10);
        circle.resize(3);
        assertEquals(30 * Math.PI, circle.getPerimeter(), DELTA);
        Rectangle rectangle = new Rectangle(0, 0, 2, 3);
        rectangle.resize(2);
        assertEquals(24, rectangle.getArea(), DELTA);
        Line line = new Line(0, 0, 3, 4);
        line.resize(2);
        // The end point is expected to move from (3, 4) to (5, 6), each coordinate changing by 2.
        assertEquals(5, line.getX2(), DELTA);
        assertEquals(6, line.getY2(), DELTA);
        RegularPolygon square = new RegularPolygon(0, 0, 4, 2);
        square.resize(3);
        assertEquals(24, square.getPerimeter(), DELTA);
    }

    @Test
    public void buildsALine() {
        // An angle of 90 with length 5 from (10, 10) must leave x at 10 and end at y 5.
        Line line = Line.constructLineFromAngle(10, 10, 90, 5);
        assertEquals(10, line.getX2(), DELTA);
        assertEquals(5, line.getY2(), DELTA);
        line.setPoint2(13, 14);
        assertEquals(13, line.getX2(), DELTA);
        assertEquals(14, line.getY2(), DELTA);
        // After setPoint2 the length is recomputed: offsets 3 and 4 from (10, 10) give 5.
        assertEquals(5, line.getPerimeter(), DELTA);
    }

    @Test
    public void describesCirclesAndRectangles() {
        // The circle text ends with a newline and the rectangle text does not.
        assertEquals("x: 1.0\ny: 2.0\ndiameter: 3.0\n", new Circle(1, 2, 3).toString());
        assertEquals("x: 1.0\ny: 2.0\nwidth: 3.0\nheight: 4.0", new Rectangle(1, 2, 3, 4).toString());
    }
}
