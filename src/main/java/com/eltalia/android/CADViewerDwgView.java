/*
 * Hosts a GLES 2 surface whose renderer hands sizing and drawing to TeighaDWGJni on the GL thread.
 * The renderer's public flags are shared state. created is set here once the native renderer
 * exists, and drawingOpened must be set from outside before any frame is drawn. ready gates
 * one-off work after a frame renders: writing a JPEG to thumbnailName if it is set, and posting
 * dialog dismissal to the activity set through setDwgView.
 */
package com.eltalia.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The drawing's OpenGL surface. Its renderer draws through TeighaDWGJni once the drawing is
 * opened; the first frame after an open or a layout switch closes the waiting dialogs and writes
 * the thumbnail.
 */
public class CADViewerDwgView extends GLSurfaceView
{
    public final DwgRenderer renderer = new DwgRenderer();
    public CADViewerDwgActivity activity;

    public CADViewerDwgView(Context context)
    {
        this(context, null);
    }

    public CADViewerDwgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // GLSurfaceView needs the client version before setRenderer, because setRenderer starts
        // the GL thread.
        setEGLContextClientVersion(2);
        setRenderer(renderer);
    }

    public void setDwgView(CADViewerDwgActivity activity)
    {
        this.activity = activity;
    }

    public void setThumbnailName(String thumbnailName)
    {
        renderer.thumbnailName = thumbnailName;
    }

    public final class DwgRenderer implements GLSurfaceView.Renderer
    {
        public boolean created = false;
        public boolean drawingOpened = false;
        public boolean ready = false;
        public String thumbnailName;
        public int width, height;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config)
        {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height)
        {
            this.width = width;
            this.height = height;
            // onSurfaceChanged runs again on every resize. The flag makes sure the native renderer
            // is created only once, at the first size, while width and height still follow each
            // change for the thumbnail.
            if (!created)
            {
                TeighaDWGJni.createRenderer(width, height);
                created = true;
            }
        }

        @Override
        public void onDrawFrame(GL10 gl)
        {
            if (!drawingOpened || !created)
                return;
            TeighaDWGJni.renderFrame();
            // Once ready is true, later frames only render. The thumbnail and dialog work run only
            // on a frame that finds ready false.
            if (ready)
                return;
            ready = true;
            if (gl != null && thumbnailName != null)
                saveThumbnail();
            // Copied into a final local so the posted Runnable uses the activity as it was on this
            // frame.
            final CADViewerDwgActivity a = activity;
            if (a != null)
                a.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (a.openingDialog != null && a.openingDialog.isShowing())
                            a.openingDialog.dismiss();
                        if (a.progressDialog != null && a.progressDialog.isShowing())
                            a.progressDialog.dismiss();
                    }
                });
        }

        /** Writes the first frame as a JPEG beside the drawing, where the file lists look for it. */
        private void saveThumbnail()
        {
            if (width <= 0 || height <= 0)
                return;
            // Four bytes per RGBA pixel, so a 1080 by 1920 surface needs 8,294,400 bytes.
            ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(buf);
            // Write failures are ignored, so a missing thumbnail never stops rendering.
            // Try-with-resources still closes the stream.
            try (FileOutputStream out = new FileOutputStream(thumbnailName))
            {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            catch (Exception ignored)
            {
            }
        }
    }
}
