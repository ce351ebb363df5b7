/*
 * Snaps a RecyclerView so the child nearest the middle of the list area ends up centered, and
 * turns a fling into a jump of whole items. findSnapView picks the closest child, and
 * calculateDistanceToFinalSnap gives the pixel offset that centers it. findTargetSnapPosition
 * divides the fling's travel by the average child extent to choose a target position. When the
 * layout scrolls both ways, the vertical axis wins. Orientation helpers are rebuilt on every use
 * and stored in fields, which the centering code compares against to tell the axes apart.
 */
package unnamed;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;

public class GalleryLinearSnapHelper extends LinearSnapHelper {
    private final String TAG="GallaryLinearSnapHelper";
    private static final float DEFAULT_SCALE = 1f;
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    // distance from the target view's center to the container's center
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Positive values mean the child's center lies past the container's; a child center of 620
        // against a container center of 540 gives 80 pixels of further scroll. An axis that cannot
        // scroll gets 0.
        int[] out = new int[2];
        if(layoutManager.canScrollHorizontally()) {
            out[0] = this.distanceToCenter(layoutManager, targetView, this.getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if(layoutManager.canScrollVertically()) {
            out[1] = this.distanceToCenter(layoutManager, targetView, this.getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    // child closest to the container's center
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, and a layout that scrolls neither way has no snap view.
        return layoutManager.canScrollVertically()?this.findCenterView(layoutManager, this.getVerticalHelper(layoutManager)):(layoutManager.canScrollHorizontally()?this.findCenterView(layoutManager, this.getHorizontalHelper(layoutManager)):null);
    }

    // adapter position to snap to after a fling, or -1
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetPosition;
        // The scroll vector shows which way the last item lies, so layouts that cannot supply it
        // get -1 and no fling target.
        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            targetPosition = -1;
        } else {
            int itemCount = layoutManager.getItemCount();
            if(itemCount == 0) {
                targetPosition = -1;
            } else {
                View currentView = findSnapView(layoutManager);
                if(currentView == null) {
                    targetPosition = -1;
                } else {
                    int currentPosition = layoutManager.getPosition(currentView);
                    if(currentPosition == -1) {
                        targetPosition = -1;
                    } else {
                        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager;
                        // A negative component means items run toward lower coordinates, as in a
                        // reversed layout. The estimated jump's sign is then flipped so it stays
                        // in position order.
                        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
                        if(vectorForEnd == null) {
                            targetPosition = -1;
                        } else {
                            int vDeltaJump = 0;
                            int hDeltaJump = 0;
                            if(layoutManager.canScrollHorizontally()) {
                                hDeltaJump = this.estimateDistance(layoutManager, this.getHorizontalHelper(layoutManager), velocityX, 0);
                                if(vectorForEnd.x < 0.0F) {
                                    hDeltaJump = -hDeltaJump;
                                }
                            }

                            if(layoutManager.canScrollVertically()) {
                                vDeltaJump = this.estimateDistance(layoutManager, this.getVerticalHelper(layoutManager), 0, velocityY);
                                if(vectorForEnd.y < 0.0F) {
                                    vDeltaJump = -vDeltaJump;
                                }
                            }
                            // Only one axis is used, vertical first, matching findSnapView.
                            int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
                            // A fling too short to cover one item returns -1, leaving the fling to
                            // the default handling.
                            if(deltaJump == 0) {
                                targetPosition = -1;
                            } else {
                                // For example, current position 2 with a jump of 4 gives 6.
                                // Results are clamped to 0..itemCount-1, so a jump of 10 among 8
                                // items lands on 7.
                                targetPosition = currentPosition + deltaJump;
                                if(targetPosition < 0) {
                                    targetPosition = 0;
                                }

                                if(targetPosition >= itemCount) {
                                    targetPosition = itemCount - 1;
                                }

                            }
                        }
                    }
                }
            }
        }

        return targetPosition;
    }

    /**
     * Takes whichever component of the projected fling distance is larger in magnitude and rounds
     * its ratio to the per-child extent. For example, 1200 px at 300 px per child gives 4. A
     * non-positive extent gives 0.
     */
    private int estimateDistance(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = this.calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = this.computeDistancePerChild(layoutManager, helper);
        return distancePerChild <= 0.0F?0:Math.round((float) (Math.abs(distances[0]) > Math.abs(distances[1])?distances[0]:distances[1]) / distancePerChild);
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        Logger.log(TAG, String.format("childCount %d", childCount));
        // With no children there is no snap view.
        if( childCount == 0) return null;
        View closestChild = null;
        int center;

        // With padding clipped, the center is the middle of the padded area: a start of 20 plus
        // 1000/2 gives 520. Otherwise it is half the end coordinate.
        if(layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            center = helper.getEnd() / 2;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            // The axis is chosen by identity with the stored vertical helper, and the measure uses
            // the undecorated edges.
            int childCenter = helper == verticalHelper ? child.getTop() + child.getHeight() / 2 : child.getLeft() + child.getWidth() / 2;
            int absDistance = Math.abs(childCenter - center);
            // The strict comparison keeps the earlier child on a tie.
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        Logger.log(TAG, String.format("findCenterView %d", layoutManager.getPosition(closestChild)));
        return closestChild;
    }


    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        // Uses the same axis test and center rule as findCenterView, so the snap view and its
        // offset agree.
        int childCenter = helper == verticalHelper ? targetView.getTop() + targetView.getHeight() / 2 : targetView.getLeft() + targetView.getWidth() / 2;
        int containerCenter;
        if(layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int minPosition = Integer.MAX_VALUE;
        int maxPosition = Integer.MIN_VALUE;
        android.view.View minPosView = null;
        android.view.View maxPosView = null;
        int childCount = layoutManager.getChildCount();
        // With no children it returns 1, so the caller's division stays defined.
        if(childCount == 0) {
            return 1.0F;
        } else {

            for(int distance = 0; distance < childCount; ++distance) {
                View end = layoutManager.getChildAt(distance);
                int position = layoutManager.getPosition(end);
                // Children with no adapter position, such as ones being removed, are skipped.
                if(position != -1) {
                    if(position < minPosition) {
                        minPosition = position;
                        minPosView = end;
                    }

                    if(position > maxPosition) {
                        maxPosition = position;
                        maxPosView = end;
                    }
                }
            }

            if(minPosView != null && maxPosView != null) {
                // Spans from the smallest decorated start to the largest decorated end of the
                // lowest and highest positioned children, then divides by the number of positions
                // between them. Positions 3 to 6 covering 0 to 800 px give 800/4 = 200. A zero
                // span gives 1.
                int distance1 = Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView));
                int distance2 =Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView)) - distance1;
                return distance2 == 0?1.0F: (float)distance2 * 1.0F / (float)(maxPosition - minPosition + 1);
            } else {
                return 1.0F;
            }
        }
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Builds a new helper on each call and keeps it in the field, so the identity test in
        // findCenterView and distanceToCenter holds for the helper just returned.
        this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        return this.verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        return this.horizontalHelper;
    }

}
