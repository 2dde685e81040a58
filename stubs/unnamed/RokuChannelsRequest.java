// Stands in for the Roku ECP client's channel list request (bundled library in package unnamed, not served here):
// GET /query/apps, read into ChannelItems.
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RokuChannelsRequest extends RokuEcpRequest {
    public RokuChannelsRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath() {
        return "/query/apps";
    }

    /** The TV's installed channels; an unreachable TV or an unreadable answer gives an empty list. */
    public List<ChannelItem> fetchChannels() {
        List<ChannelItem> channels = new ArrayList<>();
        try {
            NodeList apps = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(send()))).getElementsByTagName("app");
            for (int i = 0; i < apps.getLength(); i++) {
                Element app = (Element) apps.item(i);
                channels.add(new ChannelItem(app.getAttribute("id"), app.getTextContent().trim()));
            }
        } catch (IOException | javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            channels.clear();
        }
        return channels;
    }
}
