package com.eltalia.android;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native CAD engine (a JNI library that cannot be had here). It keeps the state
 * the viewer reads back: a drawing opens when its file exists and can be read; it has one layout
 * "Model" and one visible layer "0"; lengths and areas come from the screen points it was given;
 * marks are kept in a list; view calls move a kept view (pan, zoom, orbit) that extents
 * resets; a save stamps the file's time; drawing calls do nothing.
 */
public final class TeighaDWGJni
{
    private static String path;
    private static int layerCursor;
    static boolean layerVisible = true;
    private static int renderMode;
    /** The view: pan, zoom and orbit angles. */
    static float panX, panY, zoom = 1, orbitX, orbitY;
    static final List<float[]> crosses = new ArrayList<float[]>();
    private static final List<float[]> measure = new ArrayList<float[]>();
    /** Each mark is the screen points it covers. */
    static final List<List<float[]>> marks = new ArrayList<List<float[]>>();
    private static List<float[]> stroke;
    private static float[] textAnchor;
    private static String markUser = "";

    private TeighaDWGJni() {}

    public static boolean init(String fontsDir) { return true; }

    public static void finit() {}

    public static boolean open(String file)
    {
        File f = file == null ? null : new File(file);
        if (f == null || !f.isFile() || !f.canRead())
            return false;
        path = file;
        layerCursor = 0;
        layerVisible = true;
        renderMode = 0;
        viewExtent();
        orbitX = orbitY = 0;
        crosses.clear();
        measure.clear();
        marks.clear();
        return true;
    }

    public static void close() { path = null; }

    public static boolean saveDwg()
    {
        return path != null && new File(path).canWrite() && new File(path).setLastModified(System.currentTimeMillis());
    }

    public static void createRenderer(int width, int height) {}

    public static void renderFrame() {}

    public static void destroyRenderer() {}

    public static String viewGetLayouts() { return "Model"; }

    public static int viewGetCurrLayout() { return 0; }

    public static void viewSetLayout(int index) {}

    public static int viewGetRenderMode() { return renderMode; }

    public static void viewSetRenderMode(int mode) { renderMode = mode; }

    /** One "name#state" record a call, then "" once the list is done. */
    public static String viewGetLayer()
    {
        return layerCursor++ == 0 ? "0#" + (layerVisible ? 1 : 0) : "";
    }

    public static void viewSetLayer(String name, int visible)
    {
        if ("0".equals(name))
            layerVisible = visible == 1;
    }

    public static void viewTranslate(float dx, float dy)
    {
        panX += dx;
        panY += dy;
    }

    public static void viewScale(float scale) { zoom *= scale; }

    public static void viewOrbit(float x, float y)
    {
        orbitX += x;
        orbitY += y;
    }

    public static void viewRotate(float angle) {}

    public static boolean viewCanRotate() { return path != null; }

    public static void viewRegen() {}

    public static void viewExtent()
    {
        panX = panY = 0;
        zoom = 1;
    }

    public static void crossFirst(float x, float y)
    {
        measure.clear();
        measure.add(new float[]{x, y});
    }

    public static void crossNext(float x, float y) { measure.add(new float[]{x, y}); }

    public static void crossClosed(float x, float y) { measure.add(new float[]{x, y}); }

    public static void crossEnd() { measure.clear(); }

    /** Distance from the first point to (x, y). */
    public static float calcLength(float x, float y)
    {
        if (measure.isEmpty())
            return 0;
        float[] p = measure.get(0);
        return (float) Math.hypot(x - p[0], y - p[1]);
    }

    /** Area of the polygon of the points given since crossFirst (shoelace formula). */
    public static float calcArea(float x, float y)
    {
        double sum = 0;
        for (int i = 0; i < measure.size(); i++)
        {
            float[] a = measure.get(i);
            float[] b = measure.get((i + 1) % measure.size());
            sum += a[0] * b[1] - b[0] * a[1];
        }
        return (float) Math.abs(sum / 2);
    }

    public static void markSetInfo(String user, int color) { markUser = user == null ? "" : user; }

    public static void markCross(float x, float y) { crosses.add(new float[]{x, y}); }

    public static void markCrossClear() { crosses.clear(); }

    public static void penDown(float x, float y)
    {
        stroke = new ArrayList<float[]>();
        stroke.add(new float[]{x, y});
    }

    public static void penMove(float x, float y)
    {
        if (stroke != null)
            stroke.add(new float[]{x, y});
    }

    public static void penUp(float x, float y)
    {
        penMove(x, y);
        if (stroke != null)
            marks.add(stroke);
        stroke = null;
    }

    public static void markTextFirst(float x, float y) { textAnchor = new float[]{x, y}; }

    public static void markTextSecond(String text, float x, float y, int screenHeight)
    {
        List<float[]> mark = new ArrayList<float[]>();
        if (textAnchor != null)
            mark.add(textAnchor);
        mark.add(new float[]{x, y});
        marks.add(mark);
        textAnchor = null;
    }

    /** Adds a cloud mark over the given corners and text position; answers what was marked. */
    public static String markCloudText(String text, float x1, float y1, float x2, float y2, float x3, float y3,
                                       float textX, float textY, float angle, int color, int style, int screenHeight)
    {
        List<float[]> mark = new ArrayList<float[]>();
        mark.add(new float[]{x1, y1});
        mark.add(new float[]{x2, y2});
        mark.add(new float[]{textX, textY});
        marks.add(mark);
        return markUser.isEmpty() ? "批注：" + text : markUser + " 批注：" + text;
    }

    /** Adds a cloud mark whose points are given in the drawing's own units. */
    public static void markCloudTextByInfo(String text, String poly, int size, int screenHeight)
    {
        marks.add(new ArrayList<float[]>());
    }

    /** Removes the mark with a point nearest (x, y), within 48 px; -1 when none is hit. */
    public static int markDel(float x, float y)
    {
        int hit = -1;
        double best = 48;
        for (int i = 0; i < marks.size(); i++)
            for (float[] p : marks.get(i))
            {
                double d = Math.hypot(x - p[0], y - p[1]);
                if (d <= best)
                {
                    best = d;
                    hit = i;
                }
            }
        if (hit >= 0)
            marks.remove(hit);
        return hit;
    }
}
