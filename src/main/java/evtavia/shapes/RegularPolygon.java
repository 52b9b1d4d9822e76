package evtavia.shapes;

import processing.core.PApplet;

/**
 * This is a regular polygon class. Its location is determined by its
 * center point. Knows how to draw itself.
 * 
 * @see evtavia.shapes.Shape
 */
public class RegularPolygon extends Shape {
    private double sideLength;
    private int numSides;

    /**
     * calculates r of the polygon, based on side length and number of sides
     * 
     * @return r
     */
    public double calcr() {
        // 0.5 * s / tan(PI / n) is the inscribed-circle radius. A square with side 2 gives 1.
        double r = 0.5 * sideLength * (1 / Math.tan(Math.PI / numSides));
        return r;
    }

    /**
     * calculates R of the polygon, based on side length and number of sides
     * 
     * @return R
     */
    public double calcR() {
        // 0.5 * s / sin(PI / n) is the circumscribed radius, the circle the vertices lie on. A
        // square with side 2 gives about 1.414.
        double R = 0.5 * sideLength * (1 / Math.sin(Math.PI / numSides));
        return R;
    }

    /**
     * calculates the vertex angle of the polygon
     * 
     * @return vertex angle in degrees
     */
    public double calcVertexAngle() {
        // For example, a hexagon gives 4 * 180 / 6 = 120.
        double angle = ((numSides - 2) * 180.0 / numSides);
        return angle;
    }

    /**
     * creates a triangle @ (0,0) with a side length of 100
     */
    public RegularPolygon() {
        super(0, 0);

        this.numSides = 3;
        this.sideLength = 100;
    }

    /**
     * creates a polygon with a custom location, number of sides and side length
     * 
     * @param x x coordinate of center
     * @param y y coordinate of center
     * @param sides number of sides
     * @param length side length
     */
    public RegularPolygon(double x, double y, int sides, double length) {
        super(x, y);

        this.numSides = sides;
        this.sideLength = length;
    }

    /**
     * Gets number of Sides
     * 
     * @return number of sides
     */
    public int getNumSides() {
        return this.numSides;
    }

    /**
     * Gets side length
     * 
     * @return side length
     */
    public double getSideLength() {
        return this.sideLength;
    }

    /**
     * Draws both the R and r bounding circles of the polygon
     * 
     * @param drawer the PApplet to draw on
     */
    public void drawBoundingCircles(PApplet drawer) {
        // There is no push/pop here, so these circles use whatever fill and stroke are current on
        // the drawer. The radii are doubled because circle takes a diameter.
        drawer.circle(
            (float) this.getX(), 
            (float) this.getY(), 
            (float) calcR()*2
        );
        drawer.circle(
            (float) this.getX(), 
            (float) this.getY(), 
            (float) calcr()*2
        );
    }

    /**
     * Calculates the perimeter of the Regular Polygon
     * 
     * @return the perimeter of the Regular Polygon
     */
    @Override
    public double getPerimeter() {
        return this.numSides*this.sideLength;
    }

    /**
     * Calculates the area of the Regular Polygon
     * 
     * @return the area of the Regular Polygon
     */
    @Override
    public double getArea() {
        // (n / 2) * R^2 * sin(2PI / n). A square with side 2 gives 0.5 * 4 * 2 * 1 = 4.
        double area = 0.5 * numSides * Math.pow(calcR(),2) * (Math.sin((2.0*Math.PI)/numSides));
        return area;
    }

    /**
     * Draws the RegularPolygon to a PApplet
     * 
     * @param drawer the PApplet to draw on
     */
    @Override
    public void draw(PApplet drawer) {
        //initialize the first two points as the first line
        double centerAngle = 360.0/numSides;
        // This Line is only used to compute the first vertex on radius R; it is never drawn.
        Line line = Line.constructLineFromAngle(
            this.getX(), 
            this.getY(), 
            centerAngle, 
            calcR()
        );
        double prevX = line.getX2();
        double prevY = line.getY2();

        //append the rest of the lines in the polygon
        for (int num = numSides; num > 0; num--) {
            // The angle advances before each edge, so the last pass reaches 360 + 360/n. That is
            // the first vertex again, which closes the outline after exactly numSides edges.
            centerAngle += 360.0/numSides;
            line = Line.constructLineFromAngle(
                this.getX(), 
                this.getY(),
                centerAngle,  
                calcR()
            );

            Line polyLine = new Line(
                prevX,
                prevY, 
                line.getX2(), 
                line.getY2()
            );

            // Only the stroke color is copied; Line.draw uses its own weight and sets no fill, so
            // the polygon is never filled.
            polyLine.setStrokeColorRGB(this.getStrokeColorRGB());
            polyLine.draw(drawer);
            prevX = line.getX2();
            prevY = line.getY2(); 
        }
    }

    /**
     * Sees if a point lies in the RegularPolygon
     * Uses bounding circle R
     * 
     * @return true if the point is in the polygon, false if not
     */
    @Override
    public boolean isPointInside(double pointX, double pointY) {
        // This tests the circumscribed circle, not the edges. A square with side 2 at (0,0)
        // accepts (1.2, 0), though its edge is at x = 1.
        Circle circle = new Circle(
            this.getX(),
            this.getY(),
            calcR()*2
        );

        if (circle.isPointInside(pointX, pointY)) {
            return true;
        } else {
            return false;
        }
        
    }

    /**
     * Sees if a two RegularPolygons intersect
     * Uses bounding circle R
     * 
     * @param other the other RegularPolygon to see if collides with this one 
     * @return true if the two RegularPolygons intersect, false if not
     */
    @Override
    public boolean intersects(Shape other) {
        // Circumscribed circles are compared, so this can return true for polygons whose edges
        // never meet.
        if (other instanceof RegularPolygon) {
            RegularPolygon otherPolygon = (RegularPolygon) other;
            Circle otherCircle = new Circle(
                otherPolygon.getX(),
                otherPolygon.getY(),
                otherPolygon.calcR()*2
            );

            Circle circle = new Circle(
                this.getX(),
                this.getY(),
                calcR()*2
            );

            if (circle.intersects(otherCircle)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * This changes the dimensions of the RegularPolygon based on a factor.
     * 
     * @param factor its dimensions will be multiplied by this value.
     */
    public void resize(int factor) {
        // r, R and the perimeter scale by the factor; the area scales by factor squared.
        this.sideLength *= factor;
    }
}
