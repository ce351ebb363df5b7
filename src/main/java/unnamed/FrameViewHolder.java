/*
 * Shows one video frame thumbnail and resizes its cell to a square of the given width each time it
 * is bound.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class FrameViewHolder extends RecyclerView.ViewHolder
{
    private SimpleDraweeView thumbView;
    public FrameViewHolder(View view)
    {
        super(view);
        thumbView = (SimpleDraweeView)view.findViewById(R.id.image);
    }

    public void bind(File file, int width)
    {
        if(file == null)
        {
            thumbView.setVisibility(View.INVISIBLE);
        }
        else
        {
            thumbView.setVisibility(View.VISIBLE);
            thumbView.setImageURI(Uri.fromFile(file));
        }
        // Width and height are written into the item view's existing layout params, so a width of
        // 0 gives a zero-size cell. setLayoutParams makes the new size take effect on the next
        // layout.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        itemView.setLayoutParams(layoutParams);
    }
}
