// Stand-in for MITI.util.text.BridgeEnumerationLiteral of the maker's utility library: one value of an option's enumeration.
package MITI.util.text;

import MITI.util.text.TextLiteralCollection.TextLiteral;

public class BridgeEnumerationLiteral {
    private final String id;
    private final TextLiteral text;

    public BridgeEnumerationLiteral(String id, TextLiteral text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text.getText();
    }
}
