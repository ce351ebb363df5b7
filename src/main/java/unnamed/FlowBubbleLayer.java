/*
 * A timed popup scene that uses a FlowBubble sprite inside a DropBubble container at (x, y). After
 * the base dismissal it adds a RandomDropSprite at the same spot.
 */
package unnamed;

public class FlowBubbleLayer extends TimedPopupScene
{

	public FlowBubbleLayer(BasePage parent)
	{
		super(parent);
	}
	
	@Override
	protected WobbleSprite createWobbleSprite()
	{
		return new FlowBubble(getContext());
	}
	
	@Override
	protected void dismissContainer()
	{
		super.dismissContainer();
        addComponent(new RandomDropSprite(getContext(), new Transform(x, y)));
	}
    
    @Override
    protected FloatBubble createContainer()
    {
        return new DropBubble(getContext(), new Transform(x, y));
    }
}
