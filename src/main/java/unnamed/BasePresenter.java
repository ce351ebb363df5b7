package unnamed;

/**
 * Base of the presenters that run a page's requests and report back to it by messages. The page
 * is kept under the names its subclasses use for it: manager, handler, page, pageContext, view, host.
 */
public class BasePresenter {

    protected PageHost manager;
    protected PageHost handler;
    protected PageHost page;
    protected PageHost pageContext;
    protected PageHost view;
    protected PageHost host;

    public BasePresenter(PageHost host) {
        this.manager = host;
        this.handler = host;
        this.page = host;
        this.pageContext = host;
        this.view = host;
        this.host = host;
    }
}
