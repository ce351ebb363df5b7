/*
 * A timed popup scene that uses a ThreeFrameBubble sprite. After the base dismissal it adds a
 * DriftingFadeSprite at (x, y).
 */
package unnamed;

public class ThreeFrameBubbleLayer extends TimedPopupScene
{

	public ThreeFrameBubbleLayer(BasePage parent)
	{
		super(parent);
	}
	
	@Override
	protected WobbleSprite createWobbleSprite()
	{
		return new ThreeFrameBubble(getContext());
	}
	
	@Override
	protected void dismissContainer()
	{
		super.dismissContainer();
        addComponent(new DriftingFadeSprite(getContext(), new Transform(x, y)));
	}
}
