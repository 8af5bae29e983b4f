// Stand-in for the HtmlTextView library (org.sufficientlysecure.htmltextview): renders the HTML
// as styled text with android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Uses no tag handler, unlike the library.
     */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // A missing article body shows as empty text rather than failing in Html.
        setText(Html.fromHtml(html == null ? "" : html, imageGetter, null));
        // Links in the article stay tappable.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
