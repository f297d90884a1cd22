package j;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters of the generated bindings. */
public final class a_2 {
    private a_2() {}

    /** Sets the image from a drawable resource; null clears it. */
    public static void a(ImageView view, Integer res) {
        view.setImageResource(res == null ? 0 : res);
    }

    /** Loads a local image file. */
    public static void b(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    /** Shows the view, or hides it (GONE). */
    public static void e(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the click listener; null clears it. */
    public static void f(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
