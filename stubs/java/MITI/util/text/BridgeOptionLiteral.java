// Stand-in for MITI.util.text.BridgeOptionLiteral of the maker's utility library: the definition of a bridge option.
package MITI.util.text;

import MITI.util.text.TextLiteralCollection.TextLiteral;

public class BridgeOptionLiteral {
    /** The kinds of option; the names are those of the bridge parameter types. */
    public enum BridgeOptionType {
        STRING, ENUMERATED, NUMERIC, BOOLEAN, PASSWORD, FILE, DIRECTORY, REPOSITORY_MODEL, REPOSITORY_SUBSET, DATE
    }

    private final String parameterId;
    private final BridgeOptionType type;
    private final TextLiteral text;
    private final TextLiteral description;
    private final TextLiteral defaultText;
    private final BridgeOptionEnumerationLiteral enumeration;
    private final BridgeEnumerationLiteral defaultValue;

    public BridgeOptionLiteral(String parameterId, BridgeOptionType type, TextLiteral text, TextLiteral description, TextLiteral defaultText) {
        this(parameterId, type, text, description, defaultText, null, null);
    }

    public BridgeOptionLiteral(String parameterId, BridgeOptionType type, TextLiteral text, TextLiteral description,
            BridgeOptionEnumerationLiteral enumeration, BridgeEnumerationLiteral defaultValue) {
        this(parameterId, type, text, description, null, enumeration, defaultValue);
    }

    private BridgeOptionLiteral(String parameterId, BridgeOptionType type, TextLiteral text, TextLiteral description,
            TextLiteral defaultText, BridgeOptionEnumerationLiteral enumeration, BridgeEnumerationLiteral defaultValue) {
        this.parameterId = parameterId;
        this.type = type;
        this.text = text;
        this.description = description;
        this.defaultText = defaultText;
        this.enumeration = enumeration;
        this.defaultValue = defaultValue;
    }

    public String getParameterId() {
        return parameterId;
    }

    public BridgeOptionType getType() {
        return type;
    }

    public String getText() {
        return text.getText();
    }

    public String getDescription() {
        return description.getText();
    }

    /** The default's text, or the id of the default enumeration value, or "" when there is none. */
    public String getDefaultValue() {
        if (defaultValue != null) {
            return defaultValue.getId();
        }
        return defaultText != null ? defaultText.getText() : "";
    }

    public BridgeOptionEnumerationLiteral getEnumeration() {
        return enumeration;
    }
}
