/*
 * The click handler for the image list. It loads the Uri at the clicked position into the activity
 * with the first flag set to false, then hides the list panel.
 */
package app.task;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.zxcv.smilecamera.uiactivity.PtActivity;

import base.adapter.RecyclerAdapter;

public class PtItemClickListener implements RecyclerAdapter.OnItemClickListener {
    public final PtActivity activity;

    public PtItemClickListener(PtActivity ptActivity) {
        activity = ptActivity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, int position) {
        // Any failure, including an item that is not a Uri, is printed and leaves the panel open.
        try {
            Uri uri = (Uri)activity.imageAdapter.getItem(position);
            PtActivity.loadImage(activity, uri, false);
            PtActivity.hidePanel(activity, activity.listPanel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
