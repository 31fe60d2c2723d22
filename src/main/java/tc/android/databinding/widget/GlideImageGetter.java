/*
 * Renders HTML strings into TextViews through two data-binding attributes: htmlPreview draws every
 * image as the system gallery icon, while htmlContent loads each image with Glide. For
 * htmlContent, Html.fromHtml calls getDrawable once per image, which returns an empty
 * LevelListDrawable at once; Glide's callbacks fill it later, with level 0 holding the placeholder
 * and level 1 the loaded or error image. The getter keeps the TextView it serves. It reads that
 * view's width to size each load and resets its text when an already sized image changes size.
 */
package tc.android.databinding.widget;

import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import org.xml.sax.XMLReader;

import tc.android.app.Application;

public final class GlideImageGetter implements Html.ImageGetter {

    @NonNull
    @Keep
    public static final Html.ImageGetter placeHolderGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            // Bounds are set to the intrinsic size because the image span measures and draws with
            // the drawable's bounds, so a drawable left without bounds would take no space.
            Drawable holder = Resources.getSystem().getDrawable(android.R.drawable.ic_menu_gallery);
            if (holder != null)
                holder.setBounds(0, 0, holder.getIntrinsicWidth(), holder.getIntrinsicHeight());
            return holder;
        }

    };

    @NonNull
    @Keep
    public static final Html.TagHandler dummyTagHandler = new Html.TagHandler() {

        // Ignores every tag and adds nothing to the output.
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        }

    };

    @BindingAdapter("android:htmlPreview")
    public static final void setHtmlPreview(@NonNull TextView text, @Nullable CharSequence html) {
        if (html == null)
            text.setText(null);
        else
            text.setText(Html.fromHtml(html.toString(), placeHolderGetter, null));
    }

    @BindingAdapter("android:htmlContent")
    public static final void setHtmlContent(@NonNull TextView text, @Nullable CharSequence html) {
        // A new getter per call ties each image load to this TextView, and a null html just clears
        // the text.
        if (html == null)
            text.setText(null);
        else
            text.setText(Html.fromHtml(html.toString(), new GlideImageGetter(text), null));
    }

    @NonNull
    private final TextView text;

    private GlideImageGetter(@NonNull TextView text) {
        this.text = text;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        final int textWidth = text.getWidth();
        // Before layout the width is 0, so the image loads at its own size. Otherwise fitCenter
        // with override(size, size) fits it in a square as wide as the view: a 2000x1000 image in
        // a 1080-wide view becomes 1080x540.
        final int size = textWidth <= 0 ? Target.SIZE_ORIGINAL : textWidth;
        Glide.with(text.getContext())
                .load(Application.toAbsoluteWebfileURL(source))
                .placeholder(android.R.drawable.ic_menu_gallery)
                .fitCenter()
                .override(size, size)
                .into(new SimpleTarget<GlideDrawable>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // When Glide clears the load, going back to level 0 shows the placeholder
                        // again.
                        drawable.setLevel(0);
                        drawable.invalidateSelf();
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // Level 0 maps to the placeholder and the bounds take its size, so the
                        // span reserves room for it until the image arrives.
                        drawable.addLevel(0, 0, placeholder);
                        drawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
                        drawable.invalidateSelf();
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Empty bounds mean onLoadStarted never sized this drawable, and then only
                        // a redraw is asked for. Otherwise the text is set again to its own
                        // content so the TextView measures the span at the new size.
                        final boolean invalid = drawable.getBounds().isEmpty();
                        drawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        drawable.addLevel(1, 1, resource);
                        drawable.setLevel(1);
                        if (invalid) {
                            drawable.invalidateSelf();
                        } else {
                            text.setText(text.getText());
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // Mirrors onResourceReady, putting the error drawable at level 1 instead
                        // of the loaded image.
                        final boolean invalid = drawable.getBounds().isEmpty();
                        drawable.setBounds(0, 0, errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight());
                        drawable.addLevel(1, 1, errorDrawable);
                        drawable.setLevel(1);
                        if (invalid) {
                            drawable.invalidateSelf();
                        } else {
                            text.setText(text.getText());
                        }
                    }

                });
        return drawable;
    }

}
