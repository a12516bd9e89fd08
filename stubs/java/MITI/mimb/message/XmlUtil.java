// Stand-in for MITI.mimb.message.XmlUtil of the maker's bridge driver: writes generic operation options into a request element and reads them back.
package MITI.mimb.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import MITI.mimb.driver.operation.GenericOperationOption;

/** Each option is {@code <Option name=".."><Value key=".." value=".."/>...</Option>}. */
public class XmlUtil {
    public static void addGenericOperationOptions(Element parent, List<GenericOperationOption> options) {
        for (GenericOperationOption option : options) {
            Element optionElement = MITI.util.XmlUtil.appendNewElement(parent, "Option");
            optionElement.setAttribute("name", option.getName());
            for (Map.Entry<String, String> value : option.getValues().entrySet()) {
                Element valueElement = MITI.util.XmlUtil.appendNewElement(optionElement, "Value");
                valueElement.setAttribute("key", value.getKey());
                valueElement.setAttribute("value", value.getValue());
            }
        }
    }

    /** The options that {@link #addGenericOperationOptions} wrote under the element, in order. */
    public static List<GenericOperationOption> getGenericOperationOptions(Element parent) {
        List<GenericOperationOption> options = new ArrayList<>();
        for (Element optionElement : MITI.util.XmlUtil.getChildElements(parent, "Option")) {
            GenericOperationOption option = new GenericOperationOption(optionElement.getAttribute("name"));
            for (Element valueElement : MITI.util.XmlUtil.getChildElements(optionElement, "Value")) {
                option.addValue(valueElement.getAttribute("key"), valueElement.getAttribute("value"));
            }
            options.add(option);
        }
        return options;
    }
}
