/*
 * Holds one gallery cell and loads a cover file into its image view by file URI.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class CoverViewHolder extends RecyclerView.ViewHolder
{
    private SimpleDraweeView thumbView;
    public CoverViewHolder(View view)
    {
        super(view);
        thumbView = (SimpleDraweeView)view.findViewById(R.id.image);
    }

    public void showCover(File file)
    {
        // A null file hides the image but keeps its space, since an INVISIBLE view still takes
        // part in layout; any file makes it visible again, which undoes a hide left on a recycled
        // holder.
        if(file == null)
        {
            thumbView.setVisibility(View.INVISIBLE);
        }
        else
        {
            thumbView.setVisibility(View.VISIBLE);
            thumbView.setImageURI(Uri.fromFile(file));
        }
    }
}
