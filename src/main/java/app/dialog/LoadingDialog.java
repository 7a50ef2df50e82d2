/*
 * A non-cancellable dialog that shows the loading layout at the screen width minus the margin;
 * callers show and dismiss it around background work.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.zxcv.smilecamera.R;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null); //加载布局文件
        resizeWindow(context); //设置弹窗宽度
        setContentView(contentView, layoutParams);
        setCancelable(false);
    }
}
