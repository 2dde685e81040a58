// Stands in for the Roku ECP client's request holder (bundled library in package unnamed, not served here): the call
// and, optionally, how to read its answer (null: the answer's text as it is).
package unnamed;

import java.io.IOException;
import java.util.function.Function;

public class RokuRequest {
    private final RokuEcpRequest request;
    private final Function<String, Object> parser;

    public RokuRequest(RokuEcpRequest request, Function<String, Object> parser) {
        this.request = request;
        this.parser = parser;
    }

    Object send() throws IOException {
        String body = request.send();
        return parser == null ? body : parser.apply(body);
    }
}
