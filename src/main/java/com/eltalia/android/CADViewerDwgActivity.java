/*
 * Opens a DWG drawing in a full-screen viewer. The path and name come either from intent extras or
 * from UriLoadTask, which turns the intent's Uri into a local file. loadDrawing then picks a
 * layout by mode (0 browse with measuring, 1 drawing markup, 2 cloud annotation), wires the
 * toolbar listeners and opens the file through TeighaDWGJni on a worker thread, which reports back
 * through messageHandler. onTouchEvent turns raw touches into pan, pinch zoom, orbit, twist
 * rotation and pen strokes according to touchMode, then hands every event to a GestureDetector
 * whose GestureListener runs the tap-driven tools. touchMode, tapCount and mode are the state
 * shared by toolbar, touch and tap handling, and native teardown in onDestroy happens only when
 * the activity is finishing.
 */
package com.eltalia.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import viewer.AnnotationPointClickListener;
import viewer.CloudLineClickListener;
import viewer.CloudMarkDeleteClickListener;
import viewer.ExitClickListener;
import viewer.InstanceHolder;
import viewer.LayerToggleItemClickListener;
import viewer.LayoutSwitchClickListener;
import viewer.MarkDeleteClickListener;
import viewer.MarkModeClickListener;
import viewer.MeasureAreaClickListener;
import viewer.MeasureLengthClickListener;
import viewer.RenderModeClickListener;
import viewer.SaveDwgClickListener;
import viewer.ShareFileClickListener;
import viewer.ToggleVisibilityClickListener;
import viewer.UriUtils;
import viewer.ViewExtentClickListener;
import viewer.ViewRegenClickListener;

public class CADViewerDwgActivity extends Activity
{
    /**
     * Set true when a pen stroke ends or a text mark with non-empty text is placed.
     */
    public boolean dirty = false; // 是否需要保存
    public String filePath; // The DWG file path
    public String drawingName; // The DWG drawing name
    public CADViewerDwgView dwgView; // The OpenGLView
    public FrameLayout titleLayout;
    public FrameLayout toolbarFrame;
    public ProgressDialog progressDialog;
    public ProgressDialog openingDialog;
    public boolean toolbarHidden = false;
    public ImageView backButton;
    public ImageView openWithButton;
    public ImageView fullScreenButton;
    public ImageView regenButton;
    public TextView nameLabel;
    public ImageView layersButton;
    public LinearLayout layersToolbar;
    public ListView layersList;
    public ImageView layoutButton;
    public ImageView viewModeButton;
    public ImageView markPenButton;
    public ImageView saveButton;
    /**
     * Layout list string read from the native side after opening; it is stored as returned and not
     * parsed here.
     */
    public String layouts;
    public ImageView markTextButton;
    public ImageView markDelButton;
    public ImageView lengthButton;
    public ImageView areaButton;
    /**
     * List of Map<String, String> entries keyed layerName and layerState, built by the loader
     * thread and read by LayerAdapter.
     */
    public ArrayList layers;
    /**
     * Active layout index and render mode as the native side reports them right after the file
     * opens.
     */
    public int currentLayout = 0;
    public int renderMode = 0;
    /**
     * Counts confirmed taps inside a multi-tap tool (text, length, area, cloud); it returns to 0
     * when a tool finishes, on a double tap and when the toolbar toggles.
     */
    public int tapCount = 0;

    // 当前的功能模式
    // 0=浏览模式，1=图纸标注模式，2=云线批注模式
    public int mode = 0;
    /**
     * When extras are present but lack markcolor, getInt returns 0 and replaces the default of 1
     * below.
     */
    public String markUser = "";
    public int markColor = 1;

    // Touch handling
    public int touchMode = 0;

    /**
     * Created in loadDrawing; onTouchEvent passes it every event after its own handling.
     */
    public GestureDetector gestureDetector;
    /**
     * Last pointer position for pan and orbit; each applied delta advances it, so the next move
     * applies only the new motion.
     */
    public final PointF touchStart = new PointF();


    /**
     * Midpoint of the first two pointers, recorded when a pinch wider than 10 px starts.
     */
    public final PointF pinchCenter = new PointF();
    /**
     * Pointer spacing at the previous zoom step; each move divides the new spacing by it, e.g. 100
     * px then 120 px scales by 1.2.
     */
    public float lastPinchDistance = 1f;
    /**
     * Angle in degrees between pointers 0 and 1 at the previous twist step.
     */
    public float lastAngle = 0;
    /**
     * Coordinates (x0, x1, y0, y1) captured when a second pointer goes down; it is non-null only
     * until the next pointer lifts, and twist rotation runs only while it is set.
     */
    public float[] pinchPoints = null;
    /**
     * Screen positions of the two cloud-annotation corner taps, kept until the third tap's dialog
     * is confirmed.
     */
    public float markX1, markX2, markY1, markY2;

    /**
     * Time of the last down that began a pan or pen stroke. The initial -1 makes the first
     * interval huge, so the first down never counts as a double tap, and it goes back to -1 once
     * an orbit starts so a third quick tap does not chain.
     */
    public long lastTapTime = -1;

    // Handler thread messages variable
    public final Handler messageHandler = new Handler()
    {
        @Override
        public final void handleMessage(Message msg)
        {
            // sendEmptyMessage(0) leaves arg1 at 0, which falls to default; only 119 to 122 have
            // their own branches.
            switch (msg.arg1)
            {

                // Any other code, including the 0 sent after a successful open, tells the renderer
                // the drawing is ready.
                default:
                    dwgView.renderer.drawingOpened = true;
                    break;

                case 120: // RENDER
                    dwgView.requestRender();
                    break;

                // Open failure: the opening dialog closes and an alert appears whose only button
                // finishes the activity.
                case 119: // 打开失败
                    openingDialog.dismiss();
                    new AlertDialog.Builder(CADViewerDwgActivity.this)
                            .setTitle(R.string.ask_notice)
                            .setMessage(R.string.mes_openerr)
                            .setNeutralButton(R.string.ask_ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    finish();
                                }
                            }).show();
                    break;

                // Confirming writes the drawing with saveDwg before finishing, cancelling finishes
                // without saving; either choice ends the activity.
                case 121: // 模型变化，询问保存
                    new AlertDialog.Builder(CADViewerDwgActivity.this).setTitle("询问")
                            .setMessage("文件已被修改，是否保存？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    TeighaDWGJni.saveDwg();

                                    dialog.dismiss();
                                    finish();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).show();
                    break;

                // Ends the native cross marker and redraws so it disappears.
                case 122: // 结束十字标记
                    TeighaDWGJni.crossEnd();
                    dwgView.requestRender();
                    break;

            }
        }
    };

    // Notified of the activity's lifecycle
    public static LifecycleListener sLifecycleListener;

    /**
     * Reads the file, name, mode, markuser and markcolor extras. If file or name is missing or
     * empty, UriLoadTask resolves the intent's data Uri and calls loadDrawing when done; otherwise
     * the drawing loads at once.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Full screen is set here, before loadDrawing sets any content view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A registered static listener hears of creation before any drawing loads.
        if (sLifecycleListener != null)
            sLifecycleListener.onActivityCreated(this);

        final Intent itt = getIntent();
        final Bundle bundle = itt.getExtras();

        // 获取传过来的文件路径
        if (bundle != null)
        {
            filePath = bundle.getString("file");
            drawingName = bundle.getString("name");
            // A missing mode extra reads as 0, browse mode.
            mode = bundle.getInt("mode");
            markUser = bundle.getString("markuser");
            markColor = bundle.getInt("markcolor");
        }

        // 判断是否是 启动 DWG 文件
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(drawingName))
        {
            Uri uri = itt.getData(); // startActivity acted intent
            new UriLoadTask(this).execute(uri);
        }
        else
        {
            loadDrawing();
        }
    }

    /**
     * Must run on the main thread because it sets the content view, and the layout chosen by mode
     * must contain every id looked up below.
     */
    public final void loadDrawing()
    {
        // Each mode inflates its own layout, and only the tool buttons assigned in its branch are
        // non-null: text and delete for 2; pen, text, delete and save for 1; length and area for
        // 0.
        if (mode == 2) // 云线批注模式
        {
            setContentView(R.layout.dwg_cloud);
            markTextButton = (ImageView) findViewById(R.id.markTextButton);
            markDelButton = (ImageView) findViewById(R.id.markDelButton);
            markTextButton.setOnClickListener(new CloudLineClickListener(this));
            markDelButton.setOnClickListener(new CloudMarkDeleteClickListener(this));
        }
        else if (mode == 1) // 图纸标注模式
        {
            setContentView(R.layout.dwg_marker);
            markPenButton = (ImageView) findViewById(R.id.markPenButton);
            markTextButton = (ImageView) findViewById(R.id.markTextButton);
            markDelButton = (ImageView) findViewById(R.id.markDelButton);
            saveButton = (ImageView) findViewById(R.id.save_Button);
            markPenButton.setOnClickListener(new MarkModeClickListener(this));
            markTextButton.setOnClickListener(new AnnotationPointClickListener(this));
            markDelButton.setOnClickListener(new MarkDeleteClickListener(this));
            saveButton.setOnClickListener(new SaveDwgClickListener(this));
        }
        else // 浏览模式，启用测量功能
        {
            setContentView(R.layout.dwg_view);
            lengthButton = (ImageView) findViewById(R.id.full_calLength);
            areaButton = (ImageView) findViewById(R.id.full_calArea);
            lengthButton.setOnClickListener(new MeasureLengthClickListener(this));
            areaButton.setOnClickListener(new MeasureAreaClickListener(this));
        }

        // Views shared by all three layouts; the title and toolbar frames are what
        // setToolbarVisible hides and shows.
        titleLayout = (FrameLayout) findViewById(R.id.id_title);
        toolbarFrame = (FrameLayout) findViewById(R.id.mainToolbarFrame);
        dwgView = (CADViewerDwgView) findViewById(R.id.teigha_view);
        fullScreenButton = (ImageView) findViewById(R.id.full_screenButton);
        regenButton = (ImageView) findViewById(R.id.mainRegenButton);
        backButton = (ImageView) findViewById(R.id.back_Button);
        openWithButton = (ImageView) findViewById(R.id.openWithOther);
        HorizontalScrollView toolbarScrollView = (HorizontalScrollView) findViewById(R.id.mainToolbarScrollView);
        nameLabel = (TextView) findViewById(R.id.drawing_name);
        layersButton = (ImageView) findViewById(R.id.mainLayersButton);
        layersToolbar = (LinearLayout) findViewById(R.id.toolbar_layers);
        layersList = (ListView) findViewById(R.id.lvLayers);
        layoutButton = (ImageView) findViewById(R.id.mainLayoutButton);

        viewModeButton = (ImageView) findViewById(R.id.mainViewModeButton);
        backButton.setOnClickListener(new ExitClickListener(this));
        openWithButton.setOnClickListener(new ShareFileClickListener(this));
        regenButton.setOnClickListener(new ViewRegenClickListener(this));
        fullScreenButton.setOnClickListener(new ViewExtentClickListener(this));
        layersButton.setOnClickListener(new ToggleVisibilityClickListener(this));
        layersList.setOnItemClickListener(new LayerToggleItemClickListener(this));
        layoutButton.setOnClickListener(new LayoutSwitchClickListener(this));
        viewModeButton.setOnClickListener(new RenderModeClickListener(this));

        // The detector delivers confirmed taps and double taps to GestureListener.
        gestureDetector = new GestureDetector(CADViewerDwgActivity.this, new GestureListener());

        // Native setup uses the font folder under the app's external files dir and comes before
        // the view is bound and the file opened.
        TeighaDWGJni.init(getExternalFilesDir(null).getAbsolutePath() + "/CADViewer/Fonts/");
        dwgView.setDwgView(this);
        // DWG 名称，并设置为 缩略图的文件名
        String thumbName = filePath + ".jpg";

        if (!TextUtils.isEmpty(thumbName)) {
            dwgView.setThumbnailName(thumbName);
        }

        progressDialog = null;
        toolbarHidden = false;

        // Teigha file name
        nameLabel.setText(drawingName);

        // Indeterminate, non-cancelable dialog shown while the worker opens the file; code 119
        // dismisses it on failure.
        openingDialog = ProgressDialog.show(this, "",
                getString(R.string.mes_opening) + " " + drawingName + " ...",
                true, false);

        // Open the drawing
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                boolean result = false;

                // Opening runs off the main thread; every view update from this thread goes
                // through runOnUiThread or messageHandler.
                if (TeighaDWGJni.open(filePath)) {
                    result = true;
                }

                if (result)
                {
                    // Only the retitling hops to the UI thread; the native queries below stay on
                    // the worker.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            openingDialog.setTitle(drawingName);
                        }
                    });

                    // 获取布局列表
                    layouts = TeighaDWGJni.viewGetLayouts();

                    // 获取当前布局索引
                    currentLayout = TeighaDWGJni.viewGetCurrLayout();

                    // 获取当前渲染模式
                    renderMode = TeighaDWGJni.viewGetRenderMode();

                    ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
                    Map<String, String> map;
                    {
                        String layerName;
                        String layerState;

                        // The native call yields one layer per call as name#state, and the loop
                        // keeps calling until a zero-length string comes back; a null first result
                        // leaves the list empty. E.g. "Walls#1" becomes layerName Walls and
                        // layerState 1.
                        String layerString = TeighaDWGJni.viewGetLayer();
                        if (layerString != null)
                        {
                            while (layerString.length() > 0)
                            {
                                String values[] = layerString.split("#");

                                layerName = values[0];
                                layerState = values[1];

                                // 创建字典
                                map = new HashMap<String, String>();
                                map.put("layerName", layerName);
                                map.put("layerState", layerState);

                                list.add(map);

                                // 获取下一个图层
                                layerString = TeighaDWGJni.viewGetLayer();
                            }
                        }
                    }

                    // Assigned before the adapter is posted, because LayerAdapter.getCount reads
                    // this field.
                    layers = list;

                    // 设置Adapter
                    final LayerAdapter la = new LayerAdapter(CADViewerDwgActivity.this);
                    // setAdapter touches the view, so it is posted to the UI thread.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            layersList.setAdapter(la);
                        }
                    });
                     // In cloud mode one annotation is sent to the native side from a fixed text
                     // and polygon string, together with the screen height in pixels.
                     if (mode == 2)
                     {
                         String markText = "测试批注";
                         String markPoly = "7839.289,-2366.743,0.000|9181.454,-4153.951,0.000|803.961|1|4412.127,-3425.186,0.000|7839.289,-2366.743,0.000";

                         // 计算屏幕分辨率
                         WindowManager wm = CADViewerDwgActivity.this.getWindowManager();
                         DisplayMetrics dm = new DisplayMetrics();
                         wm.getDefaultDisplay().getMetrics(dm);
                         int height = dm.heightPixels;

                         TeighaDWGJni.markCloudTextByInfo(markText, markPoly, 1000, height);
                     }

                    // Success signal: arg1 stays 0, so the handler's default branch sets
                    // drawingOpened.
                    messageHandler.sendEmptyMessage(0);
                }
                else
                {
                    // 通知主线程打开失败
                    Message msg = Message.obtain();
                    // Failure code: on the main thread the handler dismisses openingDialog and
                    // ends the activity after the alert.
                    msg.arg1 = 119;
                    messageHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Native teardown runs only when the activity is finishing, so a destroy without finishing
     * keeps the open drawing.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        if (sLifecycleListener != null)
            sLifecycleListener.onDestroy();

        if (isFinishing())
        {
            // dwgView is null when loadDrawing never ran, e.g. when UriLoadTask found no file.
            // Clearing created before destroyRenderer keeps the renderer from being destroyed a
            // second time.
            if (dwgView != null)
                if (dwgView.renderer.created)
                {

                    // Destroy the renderer
                    dwgView.renderer.created = false;
                    TeighaDWGJni.destroyRenderer();
                }
            // 释放资源
            TeighaDWGJni.close();

            // The drawing is closed before finit releases the library, the reverse of init and
            // open in loadDrawing.
            TeighaDWGJni.finit();
        }
    }

    @Override
    public final void finalize()
    {
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    /**
     * Updates touchMode from the raw event and applies pan, orbit, zoom, pen or twist through the
     * native view. It always returns the gesture detector's result, so taps reach GestureListener
     * in every mode. Modes 5 to 8 are tap tools whose state survives downs and ups here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();

        // Masking strips the pointer index bits so secondary-pointer events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            {
                // Any lifted pointer ends twist rotation.
                if (pinchPoints != null)
                {
                    pinchPoints = null;
                }

                // Zoom and orbit end on lift. Pan (1) and idle fall to default and also return to
                // 0, while tap tools keep their mode for the next tap.
                switch (touchMode)
                {
                    case 2:
                    case 3:
                    {
                        // 正常旋转，还原
                        touchMode = 0;
                        break;
                    }

                    // Finishes the stroke at the lift point, leaves pen mode, marks the drawing
                    // changed and asks for a redraw with code 120.
                    case 4: // 图纸标注模式-画画
                    {
                        // 停止画画
                        TeighaDWGJni.penUp(event.getX(), event.getY());
                        touchMode = 0;
                        markPenButton.setSelected(false);

                        dirty = true;

                        Message msg = Message.obtain();
                        msg.arg1 = 120;
                        messageHandler.sendMessage(msg);
                        break;
                    }

                    case 5: // 文字标注
                    case 6: // 删除标注
                    case 7: // 长度测量
                    case 8: // 面积测量
                    {
                        // 不处理动作
                        break;
                    }

                    default:
                        touchMode = 0;
                        break;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                switch (touchMode)
                {
                    case 1: // 平移
                    {
                        // Pans by the motion since the last event; touchStart advances by the same
                        // delta so no motion is applied twice.
                        float dx = event.getX() - touchStart.x;
                        float dy = event.getY() - touchStart.y;
                        TeighaDWGJni.viewTranslate(dx, dy);
                        touchStart.x += dx;
                        touchStart.y += dy;
                        break;
                    }

                    case 3: // 旋转
                    {
                        // Half a degree of orbit per density-independent pixel: with density 2, a
                        // 40 px drag is 20 dp, so 10 degrees, about 0.175 rad.
                        float dx = event.getX() - touchStart.x;
                        float dy = event.getY() - touchStart.y;
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        TeighaDWGJni.viewOrbit(
                                (float) Math.toRadians(dx / displayMetrics.density / 2),
                                (float) Math.toRadians(dy / displayMetrics.density / 2));

                        touchStart.x += dx;
                        touchStart.y += dy;
                        break;
                    }

                    case 2: // 缩放
                    {
                        // Spacings of 10 px or less are ignored and leave lastPinchDistance
                        // unchanged.
                        float spacing = getSpacing(event);
                        if (spacing > 10f)
                        {
                            float scale = spacing / lastPinchDistance;
                            TeighaDWGJni.viewScale(scale);
                            lastPinchDistance = spacing;
                        }
                        break;
                    }

                    case 4: // 图纸标注模式-画画
                    {
                        // 更多笔画
                         TeighaDWGJni.penMove(event.getX(), event.getY());
                        break;
                    }

                    default:
                        break;
                }

                // Twist rotation runs alongside the mode above while pinchPoints is set and
                // exactly three pointers are down. The angle still comes from pointers 0 and 1 and
                // is applied only if the native view allows rotation; e.g. 30° then 40° rotates by
                // 10°, passed in radians.
                float[] handledPoints = pinchPoints;
                if (handledPoints != null)
                {
                    if (event.getPointerCount() == 3)
                    {
                        float angle = getAngle(event);
                        float angleDif = angle - lastAngle;

                        if (TeighaDWGJni.viewCanRotate())
                            TeighaDWGJni.viewRotate((float) Math.toRadians(angleDif));
                        lastAngle = angle;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
            {
                // Check time between touch
                long curTime = System.currentTimeMillis();
                // The gap to the previous qualifying down is measured before touchStart is reset
                // for this gesture.
                long timeDif = curTime - lastTapTime;

                touchStart.set(event.getX(), event.getY());
                switch (touchMode)
                {
                    case 4: // 图纸标注模式-画画
                    {
                         // A pen down starts a stroke and records the time, with no orbit check.
                         TeighaDWGJni.penDown(event.getX(), event.getY());

                        // 画画不需要记录特殊手势
                        pinchPoints = null;
                        lastTapTime = curTime;
                        break;
                    }

                    case 5: // 文字标注
                    case 6: // 删除标注
                    case 7: // 长度测量
                    case 8: // 面积测量
                    {
                        // 忽略特殊手势
                        break;
                    }

                    default:
                    {
                        // A second down within 250 ms, while idle and when the view can rotate,
                        // starts an orbit; e.g. downs at 1000 ms and 1200 ms are 200 ms apart, so
                        // orbit. Otherwise the down starts a pan and stores its time.
                        if (timeDif < 250 && touchMode == 0 && TeighaDWGJni.viewCanRotate())
                        {
                            touchMode = 3;
                            lastTapTime = -1;
                        }
                        else
                        {
                            lastTapTime = curTime;
                            touchMode = 1;
                        }
                        pinchPoints = null;
                        break;
                    }
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
            {
                // With the pointers more than 10 px apart the mode switches to zoom and the
                // midpoint is stored; at 10 px or less the previous mode stays. Positions and the
                // starting angle are recorded either way for twist rotation.
                lastPinchDistance = getSpacing(event);
                if (lastPinchDistance > 10f)
                {
                    pinchCenter.set((event.getX(0) + event.getX(1)) / 2,
                            (event.getY(0) + event.getY(1)) / 2);
                    touchMode = 2;
                }

                pinchPoints = new float[4];
                pinchPoints[0] = event.getX(0);
                pinchPoints[1] = event.getX(1);

                pinchPoints[2] = event.getY(0);
                pinchPoints[3] = event.getY(1);

                lastAngle = getAngle(event);
                break;
            }
        }

        // The detector sees every event after the handling above, and its result is what the
        // activity returns.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Angle of the line from pointer 1 to pointer 0 in degrees via atan2, so within -180..180.
     * Pointer 0 at (100,0) and pointer 1 at (0,0) give 0; pointer 0 at (0,100) gives 90. Needs two
     * pointers.
     */
    public static float getAngle(MotionEvent event)
    {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);

        double angle = Math.atan2(y0 - y1, x0 - x1);

        return (float) Math.toDegrees(angle);
    }

    /**
     * Euclidean distance in pixels between pointers 0 and 1; offsets of 3 and 4 give 5. Needs two
     * pointers.
     */
    public static float getSpacing(final MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev)
    {
        final boolean result = super.dispatchTouchEvent(ev);

        return result;
    }

    /**
     * Callbacks for the static sLifecycleListener: onCreate reports creation, notifyReady reports
     * readiness, and onDestroy reports every destroy, finishing or not.
     */
    public interface LifecycleListener
    {
        void onActivityCreated(Activity activity);

        void onActivityReady(Activity activity);

        void onDestroy();
    }

    /**
     * Resolves a Uri to a local File off the main thread and copies the content into app storage
     * when no usable path is found. Back on the main thread it stores path and name and calls
     * loadDrawing, or finishes the activity when no file results.
     */
    public final class UriLoadTask extends AsyncTask<Uri, Integer, File>
    {
        /**
         * The activity is held weakly, and each step returns early once the reference has been
         * cleared.
         */
        public final WeakReference weakActivity;
        public ProgressDialog progressDialog;

        public UriLoadTask(Activity activity)
        {
            this.weakActivity = new WeakReference(activity);
        }

        @Override
        public final void onPreExecute()
        {
            super.onPreExecute();
            Activity activity = (Activity) weakActivity.get();
            if (activity == null)
                return;

            // Indeterminate, non-cancelable wait dialog, dismissed in onPostExecute.
            progressDialog = ProgressDialog.show(activity, "",
                    activity.getString(R.string.mes_waiting), true, false);
        }

        @Override
        public final File doInBackground(Uri... uris)
        {
            File loadFile = null;
            if (uris.length == 0)
                return loadFile;

            Activity activity = (Activity) weakActivity.get();
            if (activity == null)
                return loadFile;

            Uri uri = uris[0];
            if (uri != null)
            {
                String path = null;

                // 得到Uri后的动作，首先获取文件名，然后打开该Uri
                if (DocumentsContract.isDocumentUri(activity, uri))
                {
                    // External storage ids look like type:relative, and only the primary volume
                    // maps to a path: primary:Download/a.dwg becomes the external storage dir plus
                    // /Download/a.dwg. Other volumes go on to the copy step.
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority()))
                    {
                        final String docId = DocumentsContract.getDocumentId(uri);
                        final String[] split = docId.split(":");
                        final String type = split[0];

                        if ("primary".equalsIgnoreCase(type))
                        {
                            path = Environment.getExternalStorageDirectory() + "/" +
                                    split[1];
                        }
                    }
                    else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()))
                    {
                        final String docId = DocumentsContract.getDocumentId(uri);

                        // A prefixed id (such as "msf:12" or "raw:...") is no number: path stays
                        // null and the content goes to the copy step.
                        try
                        {
                            // A numeric download id such as 57 is appended to the public downloads
                            // content Uri, and the data column of that row gives the path.
                            final Uri contentUri = ContentUris.withAppendedId(Uri.parse(
                                    "content://downloads/public_downloads"),
                                    Long.valueOf(docId));

                            path = UriUtils.getDataColumn(activity, contentUri, null, null);
                        }
                        catch (NumberFormatException e)
                        {
                        }
                    }
                    else if ("com.android.providers.media.documents".equals(uri.getAuthority()))
                    {
                        // Media ids look like image:42; the type picks the table and the number is
                        // matched against _id. audio maps to the audio table, and any other type
                        // passes a null table Uri.
                        final String docId = DocumentsContract.getDocumentId(uri);
                        final String[] split = docId.split(":");
                        final String type = split[0];
                        Uri contentUri = null;

                        if ("image".equals(type))
                        {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            path = UriUtils.getDataColumn(activity, contentUri, "_id=?", new String[]
                                    {
                                            split[1]
                                    });
                        }
                        else if ("video".equals(type))
                        {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            path = UriUtils.getDataColumn(activity, contentUri, "_id=?", new String[]
                                    {
                                            split[1]
                                    });
                        }
                        else
                        {
                            contentUri = "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                            path = UriUtils.getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
                        }
                    }
                }
                else if ("content".equalsIgnoreCase(uri.getScheme()))
                {
                    // For one photos provider the path is taken as the last path segment; other
                    // content Uris are queried for their data column.
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority()))
                    {
                        path = uri.getLastPathSegment();
                    }
                    else
                    {
                        path = UriUtils.getDataColumn(activity, uri, null, null);
                    }
                }
                else if ("file".equalsIgnoreCase(uri.getScheme()))
                {
                    path = uri.getPath();
                }

                // A resolved path must name a local file; web addresses leave loadFile null and go
                // on to the copy step.
                if (path != null && !path.startsWith("http://") && !path.startsWith("https://"))
                {
                    loadFile = new File(path);
                }
            }

            if (loadFile == null)
            {
                try
                {
                    // 查询显示名称，并把内容复制到本地
                    String[] filePathColumns = new String[]
                            {
                                    OpenableColumns.DISPLAY_NAME
                            };
                    String filePath = null;
                    // Copy step: the provider's display name names the copy, reduced to its last
                    // segment by File.getName; empty, "." and ".." are refused.
                    Cursor c = activity.getContentResolver().query(uri, filePathColumns, null, null,null);

                    //从文件中查询到实际文件名。
                    if (c.moveToFirst())
                    {
                        filePath = c.getString(0);

                    }
                    c.close();

                    String fileName = filePath == null ? null : new File(filePath).getName();
                    if (!TextUtils.isEmpty(fileName) && !".".equals(fileName) && !"..".equals(fileName))
                    {
                        InputStream is = activity.getContentResolver().openInputStream(uri);
                        String uriString = uri.toString();
                        // The copy goes to a subfolder of the app's external files dir, picked by
                        // whether the Uri text contains one of two package names, or to the other
                        // folder; a same-named file is replaced.
                        String subFolder = uriString.contains("com.tencent.mm") ? "CADViewer/Copy/wechat" :
                                uriString.contains("com.tencent.mobileqq") ? "CADViewer/Copy/qq" : "CADViewer/Copy/other";
                        loadFile = new File(activity.getExternalFilesDir(subFolder), fileName);
                        if (loadFile.exists())
                            loadFile.delete();
                        // Both streams are closed when the copy ends or fails.
                        try (is; FileOutputStream fos = new FileOutputStream(loadFile))
                        {
                            // Copies in 8 KB chunks until read returns -1.
                            byte[] buf = new byte[8192];
                            int len = 0;
                            while ((len = is.read(buf, 0, buf.length)) != -1)
                            {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception in the copy step, including a failed query or stream, yields
                    // null.
                    loadFile = null;
                }
            }

            // Check whether the file exists.
            if (loadFile != null && !loadFile.exists())
                loadFile = null;


            return loadFile;
        }

        /**
         * Runs on the main thread after doInBackground.
         */
        @Override
        public final void onPostExecute(File loadFile)
        {
            super.onPostExecute(loadFile);
            Activity activity = (Activity) weakActivity.get();
            if (activity == null)
                return;

            if (progressDialog != null)
                progressDialog.dismiss();

            // With no file, a short toast shows and the activity finishes, so loadDrawing never
            // runs and dwgView stays null.
            if (loadFile == null)
            {
                Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }

            String filePath = loadFile.getAbsolutePath();
            // Fills the outer activity's fields that onCreate found empty, so loadDrawing opens
            // this file.
            CADViewerDwgActivity.this.filePath = filePath;

            String name = loadFile.getName();
            CADViewerDwgActivity.this.drawingName = name;

            InstanceHolder instanceHolder = InstanceHolder.instance;
            // Creates the shared InstanceHolder if absent, checking again under the class lock
            // before creating it.
            if (instanceHolder == null)
            {
                synchronized (InstanceHolder.class)
                {
                    if (InstanceHolder.instance == null)
                    {
                        InstanceHolder.instance = new InstanceHolder();
                    }
                    instanceHolder = InstanceHolder.instance;
                }
            }

            CADViewerDwgActivity.this.loadDrawing();
        }
    }

    /**
     * Forwards readiness to the registered static listener, if any.
     */
    public final void notifyReady()
    {
        if (sLifecycleListener != null)
            sLifecycleListener.onActivityReady(CADViewerDwgActivity.this);
    }

    /**
     * Handles confirmed single taps for the tap tools chosen by touchMode (5 text, 6 delete, 7
     * length, 8 area) and for the three-tap cloud flow in mode 2; any other tap toggles the
     * toolbars. Every path returns false.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public final boolean onSingleTapConfirmed(MotionEvent motionEvent)
        {
            // The detector confirms a single tap only when no second tap follows quickly, so two
            // fast taps in a tool arrive as a double tap instead.
            switch (touchMode)
            {
                case 5: // 图纸标注模式-文字
                {
                    if (mode == 1)
                    {
                        // The markup-mode text tool takes two taps: the first places the cross and
                        // the text anchor, the second picks the text position and opens the input
                        // dialog.
                        tapCount++;
                        if (tapCount == 1)
                        {
                            final float topX = (float) motionEvent.getX();
                            final float topY = (float) motionEvent.getY();
                            TeighaDWGJni.markCross(topX, topY);
                            TeighaDWGJni.markTextFirst(topX, topY);

                            Toast.makeText(getApplicationContext(), "请指定信息显示位置", Toast.LENGTH_SHORT).show();

                            return false;
                        }

                        // The tool ends before the dialog opens, so both confirm and cancel leave
                        // touchMode at 0.
                        final float textTopX = (float) motionEvent.getX();
                        final float textTopY = (float) motionEvent.getY();
                        touchMode = 0;
                        tapCount = 0;
                        markTextButton.setSelected(false);
                        TeighaDWGJni.markCross(textTopX, textTopY);

                        final EditText etName = new EditText(CADViewerDwgActivity.this);
                        // 启动文字备注
                        new AlertDialog.Builder(CADViewerDwgActivity.this)
                                .setTitle("文字标注")
                                .setView(etName)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i)
                                    {
                                        // Empty input places nothing and leaves dirty unchanged,
                                        // but the cross is still cleared and a redraw requested.
                                        String markString = etName.getText().toString();
                                        if (!markString.isEmpty())
                                        {
                                            // 计算屏幕分辨率
                                            WindowManager wm = CADViewerDwgActivity.this.getWindowManager();
                                            DisplayMetrics dm = new DisplayMetrics();
                                            wm.getDefaultDisplay().getMetrics(dm);
                                            int height = dm.heightPixels;

                                            // The screen height in pixels goes with the text and
                                            // second position to the native mark call.
                                            TeighaDWGJni.markTextSecond(markString, textTopX, textTopY, height);

                                            dirty = true;
                                        }

                                        TeighaDWGJni.markCrossClear();

                                        Message msg = Message.obtain();
                                        msg.arg1 = 120;
                                        messageHandler.sendMessage(msg);
                                    }
                                })
                                .setNegativeButton("取消", new MarkTextCancelListener()).show();
                        //显示一个文本输入对话框，填了一个对话框实例

                        return false;
                    }
                    // Cloud mode leaves the switch and continues in the cloud flow below; in
                    // browse mode the text tool falls through to delete.
                    if (mode == 2)
                        break;
                }
                // 非图纸标注模式下按删除处理

                case 6: // 删除标注
                {
                    // Delete acts on one tap and ends the tool whether or not a mark is hit; a
                    // negative result means nothing was hit, and no redraw is sent.
                    touchMode = 0;
                    tapCount = 0;
                    markDelButton.setSelected(false);

                    // 首先进行点选性质的删除
                    int ret = TeighaDWGJni.markDel(motionEvent.getX(), motionEvent.getY());
                    if (ret < 0)
                    {
                        Toast.makeText(getApplicationContext(), "没有选中标注实体！", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // 通知主线程刷新
                        Message msg = Message.obtain();
                        msg.arg1 = 120;
                        messageHandler.sendMessage(msg);
                    }

                    return false;
                }

                case 7: // 长度测量
                {
                    // Length takes two taps: the first sets the start cross, the second adds the
                    // end point, ends the tool and shows calcLength with two decimals, e.g.
                    // 12.3456 as 12.35.
                    tapCount++;
                    if (tapCount == 1)
                    {
                        TeighaDWGJni.crossFirst(motionEvent.getX(), motionEvent.getY());

                        Toast.makeText(getApplicationContext(),
                                "请指定第二点位置", Toast.LENGTH_SHORT).show();

                        return false;
                    }

                    final float x = motionEvent.getX();
                    final float y = motionEvent.getY();
                    TeighaDWGJni.crossNext(x, y);
                    touchMode = 0;
                    tapCount = 0;
                    lengthButton.setSelected(false);

                    // 计算并显示距离
                    Toast.makeText(CADViewerDwgActivity.this.getApplicationContext(),
                            String.format("两点之间的长度为：%.2f", TeighaDWGJni.calcLength(x, y)),
                            Toast.LENGTH_LONG).show();

                    return false;
                }

                case 8: // 面积测量
                {
                    // Area adds a point on every later tap and stays in mode 8; only a double tap
                    // closes the polygon.
                    tapCount++;
                    if (tapCount == 1)
                    {
                        TeighaDWGJni.crossFirst(motionEvent.getX(), motionEvent.getY());
                        Toast.makeText(getApplicationContext(),
                                "请指定下一个点位置，双击结束", Toast.LENGTH_SHORT).show();

                        return false;
                    }

                    TeighaDWGJni.crossNext(motionEvent.getX(), motionEvent.getY());
                    return false;
                }

                default:
                {
                    break;
                }
            }

            // In cloud mode every confirmed tap not taken above feeds a three-tap sequence: two
            // corner taps stored in markX1/markY1 and markX2/markY2, then a text position that
            // ends the tool and opens the dialog.
            if (mode == 2)
            {
                if (++tapCount == 1)
                {
                    markX1 = motionEvent.getX();
                    markY1 = motionEvent.getY();
                    TeighaDWGJni.markCross(markX1, markY1);
                    Toast.makeText(getApplicationContext(), "请指定云线第二点位置", Toast.LENGTH_SHORT).show();

                    return false;
                }
                else if (tapCount == 2)
                {
                    markX2 = motionEvent.getX();
                    markY2 = motionEvent.getY();
                    TeighaDWGJni.markCross(markX2, markY2);
                    Toast.makeText(getApplicationContext(), "请指定批注文字位置", Toast.LENGTH_SHORT).show();

                    return false;
                }


                // Third tap: tool state resets before the dialog opens, so a cancel leaves no
                // half-finished cloud sequence.
                final float textTopX = (float) motionEvent.getX();
                final float textTopY = (float) motionEvent.getY();
                touchMode = 0;
                tapCount = 0;
                markTextButton.setSelected(false);
                TeighaDWGJni.markCross(textTopX, textTopY);

                final EditText etName = new EditText(CADViewerDwgActivity.this);
                // 启动文字备注
                new AlertDialog.Builder(CADViewerDwgActivity.this)
                        .setTitle("文字标注")
                        .setView(etName)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                String markString = etName.getText().toString();
                                if (!markString.isEmpty()) {

                                    // 计算屏幕分辨率
                                    WindowManager wm = CADViewerDwgActivity.this.getWindowManager();
                                    DisplayMetrics dm = new DisplayMetrics();
                                    wm.getDefaultDisplay().getMetrics(dm);
                                    int height = dm.heightPixels;

                                    // The second corner is passed twice, then the text position,
                                    // fixed arguments and the screen height; the native result
                                    // string is shown as a toast.
                                    String result = TeighaDWGJni.markCloudText(markString, markX1, markY1, markX2, markY2, markX2, markY2, textTopX, textTopY, (float)0, 0xFFFFFFFF, 0xB, height);

                                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                                }

                                // The corner and text crosses are cleared and a redraw requested
                                // even when the text was empty.
                                TeighaDWGJni.markCrossClear();

                                Message msg = Message.obtain();
                                msg.arg1 = 120;
                                messageHandler.sendMessage(msg);
                            }
                        })
                        .setNegativeButton("取消", new MarkCloudCancelListener()).show();
                //显示一个文本输入对话框，填了一个对话框实例

                return false;
            }

            // Any other tap toggles the title bar and toolbar; hiding also closes an open layers
            // panel.
            if (!toolbarHidden)
            {
                // Hide toolbar
                toolbarHidden = true;

                CADViewerDwgActivity.setToolbarVisible(CADViewerDwgActivity.this, false);
            }
            else
            {
                // Show toolbar

                toolbarHidden = false;

                CADViewerDwgActivity.setToolbarVisible(CADViewerDwgActivity.this, true);
            }

            // Resets tapCount so a leftover count does not carry into the next tool.
            tapCount = 0;

            return false;
        }

        /**
         * The detector calls this for each event of the second tap, but touchMode is reset on the
         * first call, so the area closes only once per double tap.
         */
        @Override
        public final boolean onDoubleTapEvent(MotionEvent motionEvent)
        {
            // A double tap ends the current tool and resets tapCount, but an orbit that its second
            // down started (touchMode 3) goes on while the finger drags. Only area mode also
            // closes the polygon and shows the area.
            if (touchMode == 8)
            {
                // 双击结束选择
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                areaButton.setSelected(false);

                // The double-tap point closes the polygon; calcArea is then called with 0, 0 and
                // its result shown with two decimals.
                TeighaDWGJni.crossClosed(x, y);
                // 计算并显示面积
                Toast.makeText(CADViewerDwgActivity.this.getApplicationContext(),
                        String.format("所选区域面积为：%.2f", TeighaDWGJni.calcArea(0, 0)), Toast.LENGTH_LONG).show();

            }
            if (touchMode != 3)
                touchMode = 0;
            tapCount = 0;

            return false;
        }
    }

    /**
     * List adapter over the activity's layers field, one row per map; layers must be assigned
     * before the adapter is attached.
     */
    public final class LayerAdapter extends BaseAdapter
    {
        public final LayoutInflater inflater;

        public LayerAdapter(CADViewerDwgActivity c)
        {
            inflater = LayoutInflater.from(c);
        }

        @Override
        public final int getCount()
        {
            return layers.size();
        }

        @Override
        public final Object getItem(int i)
        {
            return layers.get(i);
        }

        @Override
        public final long getItemId(int i)
        {
            // The row position doubles as the id.
            return i;
        }

        /**
         * Reuses a recycled row when given, sets the layer name, and marks the state icon selected
         * when layerState is "1".
         */
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup)
        {
            View v = view;
            if (v == null)
                v = inflater.inflate(R.layout.toolbar_layers_item, null);

            final TextView layerNameLbl = (TextView) v.findViewById(R.id.layerNameLbl);
            layerNameLbl.setText((String) ((Map) layers.get(i)).get("layerName"));

            final ImageView layerState = (ImageView) v.findViewById(R.id.layerState);
            layerState.setSelected(((String) ((Map) layers.get(i)).get("layerState")).equals("1"));

            return v;
        }
    }

    /**
     * Showing restores only the title and main toolbar. Hiding also closes the layers panel when
     * the layers button is selected and deselects it, so a later show starts with the panel
     * closed.
     */
    public static void setToolbarVisible(CADViewerDwgActivity activity, boolean visible)
    {
        if (visible)
        {
            activity.titleLayout.setVisibility(View.VISIBLE);
            activity.toolbarFrame.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.titleLayout.setVisibility(View.GONE);
            activity.toolbarFrame.setVisibility(View.GONE);
            if (activity.layersButton.isSelected())
            {
                activity.layersToolbar.setVisibility(View.GONE);
                activity.layersButton.setSelected(false);
            }
        }
    }
}
