/*
 * A timed popup scene that uses a SpinBubble sprite. After the base dismissal it adds a
 * DriftingFadeSprite at (x, y).
 */
package unnamed;

public class SpinBubbleLayer extends TimedPopupScene
{

	public SpinBubbleLayer(BasePage parent)
	{
		super(parent);
	}
	
	@Override
	protected WobbleSprite createWobbleSprite()
	{
		return new SpinBubble(getContext());
	}
	
	@Override
	protected void dismissContainer()
	{
		super.dismissContainer();
        addComponent(new DriftingFadeSprite(getContext(), new Transform(x, y)));
	}
}
