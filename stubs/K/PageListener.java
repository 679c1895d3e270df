// Stand-in for the PDF viewer's page-change listener (the type of K.f's c): told the page shown.
package K;

public interface PageListener {
    /** page counts from 0; pageCount is the document's number of pages. */
    void onPageChanged(int page, int pageCount);
}
