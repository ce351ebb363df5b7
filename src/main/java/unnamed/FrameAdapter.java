/*
 * Feeds extracted video frame images to the clip page's strip, inflating frame_item rows and
 * giving each cell a square size on bind. The frames and the size are both set from outside. Until
 * frames are set the count is zero, so the strip starts empty.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter
{
    private List<File> frames;
    /**
     * Side length in pixels applied to each cell's width and height at bind time; it should be set
     * before the adapter is notified.
     */
    private int itemSize;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((FrameViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public FrameViewHolder createHolder(ViewGroup parent, int viewType)
    {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false));
    }

    public void bindHolder(FrameViewHolder holder, int position)
    {
        holder.bind(frames.get(position), itemSize);
    }

    @Override
    public int getItemCount()
    {
        return frames == null ? 0 : frames.size();
    }

    public void setFrames(List<File> frames)
    {
        this.frames = frames;
    }

    public void setItemSize(int itemSize)
    {
        this.itemSize = itemSize;
    }
}
