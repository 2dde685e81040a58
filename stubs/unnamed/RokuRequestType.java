// Stands in for the Roku ECP client's request types (bundled library in package unnamed, not served here): which ECP
// call a result belongs to.
package unnamed;

public enum RokuRequestType {
    keypress, launch
}
