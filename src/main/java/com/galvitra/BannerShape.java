package com.galvitra;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.StringRepresentable;

/**
 * The three silhouettes a shaped banner can take. Each outline is built from thin rectangles
 * over a 20 by 40 unit canvas, which are then split into triangles.
 */
public enum BannerShape implements StringRepresentable {

    POINTED("pointed", pointed()),
    SWALLOWTAIL("swallowtail", swallowtail()),
    TRIPLE("triple", triple());

    /**
     * BODY, END and TIP_H must stay compile-time constants. The enum constants above are built
     * before any other static field is assigned, so a computed value would read as 0 inside
     * pointed(), swallowtail() and triple().
     */
    private static final int BODY = 26;   ///< End of the full-width body, in flag units
    private static final int END = 40;    ///< Canvas bottom, 40 flag units down
    /**
     * 14 tip rows, from y = 26 to 39.
     */
    private static final int TIP_H = END - BODY;

    private final String name;
    private final float[][] triangles;

    BannerShape(String name, float[][] triangles) {
        this.name = name;
        this.triangles = triangles;
    }

    /**
     * Triangles as flat x0, y0, x1, y1, x2, y2 arrays in flag units: x ranges over -10..10,
     * y runs from 0 at the top down to 40.
     */
    public float[][] triangles() {
        // Returns the shared array itself, so every banner of this shape reads the same data and
        // callers must not write to it.
        return this.triangles;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }

    private static float[][] pointed() {
        List<int[]> r = new ArrayList<>();
        add(r, -10, 10, 0, BODY);
        for (int y = BODY; y < END; y++) {
            // t is taken at the row's middle: 0.5 / 14 = 0.036 for y = 26 and 13.5 / 14 = 0.964
            // for y = 39.
            double t = (y + 0.5 - BODY) / TIP_H;
            int h = (int) Math.ceil(10 * (1 - t));
            // The clamp keeps every row at least 2 units wide (h = ceil(0.36) = 1 on the last
            // row), so add never drops a row and the point stays closed.
            h = Math.max(1, Math.min(10, h));
            add(r, -h, h, y, y + 1);
        }
        return toTriangles(r);
    }

    private static float[][] swallowtail() {
        // A V-notch opens from the middle of the bottom edge, leaving two side points.
        List<int[]> r = new ArrayList<>();
        add(r, -10, 10, 0, BODY);
        for (int y = BODY; y < END; y++) {
            double t = (y + 0.5 - BODY) / TIP_H;
            // g = round(9.64) = 10 on the last row. Capping it at 9 leaves each side point 1 unit
            // wide; otherwise add would discard both slabs.
            int g = Math.min(9, (int) Math.round(10 * t));
            // The first row rounds to g = 0 and stays full width.
            if (g == 0) {
                add(r, -10, 10, y, y + 1);
            } else {
                add(r, -10, -g, y, y + 1);
                add(r, g, 10, y, y + 1);
            }
        }
        return toTriangles(r);
    }

    private static float[][] triple() {
        // Three prongs below the body, each tapering towards its own point.
        double[] centers = {-6.5, 0, 6.5};
        double[] halves = {3.5, 3, 3.5};
        List<int[]> r = new ArrayList<>();
        add(r, -10, 10, 0, BODY);
        for (int y = BODY; y < END; y++) {
            double t = (y + 0.5 - BODY) / TIP_H;
            for (int i = 0; i < 3; i++) {
                // On the first row the outer prongs get h = 3.375, spanning -10..-3 and 3..10. The
                // middle prong gets h = 2.89, spanning -3..3, so the prongs start edge to edge.
                double h = Math.max(0.5, halves[i] * (1 - t));
                int left = (int) Math.round(centers[i] - h);
                int right = (int) Math.round(centers[i] + h);
                // Keeps every prong at least one unit wide, so no row of a prong is dropped.
                if (right <= left) {
                    right = left + 1;
                }
                add(r, left, right, y, y + 1);
            }
        }
        return toTriangles(r);
    }

    private static void add(List<int[]> rects, int x0, int x1, int y0, int y1) {
        // Zero or negative widths are ignored.
        if (x1 <= x0) {
            return;
        }
        // Extend the previous rect when the slab is identical, keeps the triangle count low
        for (int[] q : rects) {
            // Scans every earlier rect, not just the last one. This lets each of the three prongs
            // grow its own column even though their slabs are added interleaved.
            if (q[0] == x0 && q[1] == x1 && q[3] == y0) {
                q[3] = y1;
                return;
            }
        }
        rects.add(new int[]{x0, x1, y0, y1});
    }

    private static float[][] toTriangles(List<int[]> rects) {
        // Always exactly two triangles per rect.
        float[][] out = new float[rects.size() * 2][];
        int i = 0;
        for (int[] q : rects) {
            float x0 = q[0], x1 = q[1];
            float y0 = q[2], y1 = q[3];
            // Both triangles split along the x0,y0 to x1,y1 diagonal and share the same winding.
            out[i++] = new float[]{x0, y0, x1, y0, x1, y1};
            out[i++] = new float[]{x0, y0, x1, y1, x0, y1};
        }
        return out;
    }
}
