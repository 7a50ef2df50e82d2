/*
 * The click handler for the frame list. It passes the clicked position to
 * PictureAddFrameActivity.selectFrame and does not use the adapter argument.
 */
package app.task;

import android.support.v7.widget.RecyclerView;

import com.zxcv.smilecamera.uiactivity.PictureAddFrameActivity;

import base.adapter.RecyclerAdapter;

public class PictureItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final PictureAddFrameActivity activity;

    public PictureItemClickListener(PictureAddFrameActivity pictureAddFrameActivity) {
        activity = pictureAddFrameActivity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, int position) {
        PictureAddFrameActivity.selectFrame(activity, position);
    }
}
