// Stand-in for MITI.util.text.TextLiteralCollection of the maker's utility library: the base of the classes of texts.
package MITI.util.text;

public class TextLiteralCollection {
    /** One text of a collection. */
    public static class TextLiteral {
        private final String text;

        public TextLiteral(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return text;
        }
    }
}
