/*
 * A yes/no dialog that cannot be cancelled. Either button reports its choice to the listener, and
 * then the dialog closes.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zxcv.smilecamera.R;

import app.task.ExitChoiceHandler;

public class ConfirmDialog extends BaseDialog {
    public OnChoiceListener listener;
    public ConfirmDialog(Context context, OnChoiceListener listener) {
        super(context);
        this.listener = listener; //初始化选择监听器
        contentView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null); //加载布局文件
        resizeWindow(context); //设置弹窗宽度
        setContentView(contentView, layoutParams);
        setCancelable(false);
        findViewById(R.id.negativeButton).setOnClickListener(this);
        findViewById(R.id.positiveButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) { //点击监听器
        switch (view.getId()) {
            case R.id.negativeButton: //负按钮
                ((ExitChoiceHandler)listener).handleChoice(false);
                break;
            case R.id.positiveButton: //正按钮
                ((ExitChoiceHandler)listener).handleChoice(true);
                break;
        }
        // Runs after the switch, so a click on any view routed here closes the dialog.
        dismiss();
    }

    /**
     * Declares no methods, so callers reach handleChoice only through the cast above.
     */
    public interface OnChoiceListener { //选择监听器
    }
}
