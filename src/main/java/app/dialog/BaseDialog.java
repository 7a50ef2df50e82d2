/*
 * A base dialog that uses the Dialog style and keeps its context and the screen metrics. It can
 * narrow its window width from the screen width, and it shows itself only for a live Activity.
 * Subclasses inflate a layout, call resizeWindow, then pass layoutParams to setContentView.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.zxcv.smilecamera.R;

public class BaseDialog extends Dialog implements android.view.View.OnClickListener {
    public Context context; //上下文
    public View contentView; //弹窗页面布局
    /**
     * Starts as match-parent on both axes. resizeWindow replaces it with the window's own
     * attributes, so subclasses call it before setContentView to get the narrowed width.
     */
    public android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    public DisplayMetrics displayMetrics;  //屏幕信息
    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context; //初始化上下文
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Empty default; subclasses that register the dialog as a click listener override it.
     */
    @Override
    public void onClick(View view) { //点击监听器
    }

    public void resizeWindow(Context context) { //按屏幕宽度减去边距设置弹窗宽度
        layoutParams = getWindow().getAttributes();
        Rect frmRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frmRect);
        int faultMargin = context.getResources().getDimensionPixelSize(R.dimen.fault_margin);
        // Example: a 1080 px wide screen and a fault_margin of 60 px give a width of 1020 px. The
        // height is left as the window attributes already have it.
        layoutParams.width = displayMetrics.widthPixels - faultMargin;
    }

    @Override
    public void show() {
        // A context that is not an Activity, or an Activity that is finishing, makes show do
        // nothing and raise no error.
        if (context != null && context instanceof Activity) {
            if (!((Activity)context).isFinishing()) {
                super.show();
            }
        }
    }
}
