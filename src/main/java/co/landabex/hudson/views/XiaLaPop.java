/*
 * Builds a drop-down popup whose content is inflated from the layout resource passed in. It has a
 * height that fits the content and a fixed width taken from the dp_72 dimension.
 */
package co.landabex.hudson.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import co.landabex.hudson.R;

public class XiaLaPop extends PopupWindow {

    public XiaLaPop(Context context, int popup_xiala) {
        super(context);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        int width = (int) context.getResources().getDimension(R.dimen.dp_72);

        setWidth(width);

        // Outside-touchable and focusable, with a transparent background drawable, so a touch
        // outside the popup can close it.
        setOutsideTouchable(true);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(popup_xiala, null, false);

        setContentView(contentView);
    }

}
