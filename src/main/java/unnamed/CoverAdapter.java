/*
 * Feeds a list of image files to a RecyclerView: each row is inflated from the cover_item layout
 * into a CoverViewHolder, which shows the file at its position. The list must be set with
 * setCovers before the view asks for its item count, because getItemCount reads it directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

public class CoverAdapter extends RecyclerView.Adapter
{

    private List<File> covers;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((CoverViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public CoverViewHolder createHolder(ViewGroup parent, int viewType)
    {
        return new CoverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_item, parent, false));
    }

    public void bindHolder(CoverViewHolder coverViewHolder, int position)
    {
        coverViewHolder.showCover(covers.get(position));
    }

    @Override
    public int getItemCount()
    {
        return covers.size();
    }

    /**
     * Stores the caller's list itself rather than a copy, so changes to that list show once the
     * adapter is notified.
     */
    public void setCovers(List<File> covers)
    {
        this.covers = covers;
    }
}
