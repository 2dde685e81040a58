/*
 * Visitor with one callback per event kind, request or response, and either callback may stop by
 * throwing VisitorException.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EventVisitor {
    void visitRequest(@NonNull Request request) throws VisitorException;

    void visitResponse(@NonNull Response response) throws VisitorException;
}
