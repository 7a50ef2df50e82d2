package app.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zxcv.smilecamera.uiactivity.PtActivity;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;

    /**
     * The activity argument is not kept. Only the view is set to GONE when the animation ends.
     */
    public HideOnAnimationEnd(PtActivity ptActivity, View targetView) {
        view = targetView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
    }
}
