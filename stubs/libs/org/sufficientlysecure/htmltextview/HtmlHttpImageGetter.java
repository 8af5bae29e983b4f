// Stand-in for the HtmlTextView library's HtmlHttpImageGetter
// (org.sufficientlysecure.htmltextview). As the library does, each <img> gets an empty drawable at
// once; its source (resolved against baseUrl) is loaded on a background thread, and the picture
// then fills the drawable (scaled to the text view's width when matchParentWidth) and the text is
// laid out again. A source that cannot be loaded stays empty.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URI;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final URI baseUri;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
        this.container = view;
        this.baseUri = baseUrl == null ? null : URI.create(baseUrl);
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        new Thread(() -> {
            Drawable d;
            try (InputStream in = (baseUri == null ? URI.create(source) : baseUri.resolve(source)).toURL().openStream()) {
                d = Drawable.createFromStream(in, source);
            } catch (Exception e) {
                return;
            }
            if (d == null) {
                return;
            }
            container.post(() -> {
                float scale = matchParentWidth && container.getWidth() > 0 && d.getIntrinsicWidth() > 0
                        ? (float) container.getWidth() / d.getIntrinsicWidth() : 1f;
                d.setBounds(0, 0, Math.round(d.getIntrinsicWidth() * scale), Math.round(d.getIntrinsicHeight() * scale));
                urlDrawable.drawable = d;
                urlDrawable.setBounds(d.getBounds());
                container.setText(container.getText());
            });
        }).start();
        return urlDrawable;
    }

    /** Empty until its picture has loaded, then draws it. */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
