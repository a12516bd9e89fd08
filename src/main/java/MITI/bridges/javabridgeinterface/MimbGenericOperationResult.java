/*
 * Holds the outcome of one generic operation on one object: a name, a status, the object id pair
 * and a list of named key/value option groups. serialize writes these as an XML element whose
 * attributes carry the name, status and ids, with one Option child per group and one Value child
 * per pair; parse reads that same shape back into a new instance. send serializes and writes the
 * XML into a result directory under a file named by the mmObjectId.
 */
package MITI.bridges.javabridgeinterface;

import MITI.mimb.driver.operation.GenericOperationOption;
import MITI.util.Pair;
import MITI.util.StringUtil;
import MITI.util.XmlUtil;
import MITI.util.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class MimbGenericOperationResult
{
    
    public enum Status
    {
        /**
         * The labels differ from the constant names, but serialize writes status.name() and parse
         * uses Status.valueOf, so the XML carries e.g. "UP_TO_DATE", never the label "Uptodate".
         */
        SUCCESSFUL("Successful"),
        FAILED("Failed"),
        UP_TO_DATE("Uptodate");
        
        String label;
        
        Status(String label)
        {
            this.label = label;
        }
        
        public String getLabel()
        {
            return label;
        }
    }

    private static final String XML_NAME                  = "name";
    private static final String XML_STATUS                = "status";
    private static final String XML_MIMBOBJECTID          = "mimbObjectId";
    private static final String XML_MMOBJECTID            = "mmObjectId";
    private static final String XML_KEY                   = "key";
    private static final String XML_VALUE_ELEMENT         = "Value";
    private static final String XML_VALUE                 = "value";

    private static final String XML_OPTION = "Option";
    private String name;
    private Status status;
    /**
     * Held as parts; in XML the parts are joined with the U+2028 line separator and split on it
     * again in parse.
     */
    private String[] mimbObjectId;
    private String mmObjectId;
    
    private List<GenericOperationOption> resultOptions = new LinkedList<>();
    
    public MimbGenericOperationResult(String mimbObjectId[], String mmObjectId, String name, Status status)
    {
        this.name = name;
        this.status = status;
        this.mimbObjectId  = mimbObjectId;
        this.mmObjectId = mmObjectId;
    }

    public String[] getMimbObjectId()
    {
        return mimbObjectId;
    }

    public String getMmObjectId()
    {
        return mmObjectId;
    }

    public List<GenericOperationOption> getOptions()
    {
        return Collections.unmodifiableList(resultOptions);
    }
    
    public void addOption(GenericOperationOption option)
    {
        if (option !=null)
        {
            resultOptions.add(option);
        }
    }
    
    /**
     * Builds one option from the pairs in list order; a null name or null list adds nothing.
     */
    public void addOption(String name, List<Pair<String,String>> values)
    {
        if (name !=null && values!=null)
        {
            GenericOperationOption option = new GenericOperationOption(name);
            for (Pair<String,String> pair: values)
            {
                option.addValue(pair.obj1, pair.obj2);
            }
            addOption(option);
        }
    }
    

    public String getName()
    {
        return name;
    }
    
    public Status getStatus()
    {
        return status;
    }

    /**
     * Returns null when any of the four root attributes is absent or empty, since DOM getAttribute
     * yields "" for a missing attribute; an unknown status string makes Status.valueOf throw
     * IllegalArgumentException.
     */
    public static MimbGenericOperationResult parse(String xmlContent)
    {
        MimbGenericOperationResult ret = null;
        Element root = XmlUtil.parseString(xmlContent);
        
        String name = root.getAttribute(XML_NAME);
        String status = root.getAttribute(XML_STATUS);
        String mimbObjectId = root.getAttribute(XML_MIMBOBJECTID);
        String mmObjectId = root.getAttribute(XML_MMOBJECTID);
        if (name != null && !name.isEmpty() &&
            status != null && !status.isEmpty() &&
            mimbObjectId != null && !mimbObjectId.isEmpty() &&
            mmObjectId != null && !mmObjectId.isEmpty())
        {
            ret = new MimbGenericOperationResult(mimbObjectId.split("\u2028"), mmObjectId, name, Status.valueOf(status));
            
            // Each child element is taken as an option whatever its tag, and each grandchild as a
            // key/value pair; absent key or value attributes become "".
            ArrayList<Element> options = XmlUtil.getChildElements(root);
            for(Element option : options)
            {
                GenericOperationOption cur = new GenericOperationOption(option.getAttribute(XML_NAME));
                ArrayList<Element> values = XmlUtil.getChildElements(option);
                for(Element value : values)
                {
                    cur.addValue(value.getAttribute(XML_KEY),value.getAttribute(XML_VALUE));
                }
                ret.addOption(cur);
            }
        }
        return ret;
    }

    private String serialize()
    {
        // The root element is named after the class, "MimbGenericOperationResult"; parse does not
        // check this name.
        Element document = XmlUtil.parseString("<" + MimbGenericOperationResult.class.getSimpleName() + "/>");
        document.setAttribute(XML_NAME, name);
        document.setAttribute(XML_STATUS, status.name());
        document.setAttribute(XML_MIMBOBJECTID, StringUtil.join(mimbObjectId, "\u2028"));
        document.setAttribute(XML_MMOBJECTID, mmObjectId);
        for(GenericOperationOption go : resultOptions)
        {
            // New nodes must come from the owning Document, as an Element cannot create children
            // itself.
            Element option = document.getOwnerDocument().createElement(XML_OPTION);
            document.appendChild(option);
            option.setAttribute(XML_NAME, go.getName());
            
            for(Map.Entry<String, String> nv : go.getValues().entrySet())
            {
                Element value = document.getOwnerDocument().createElement(XML_VALUE_ELEMENT);
                option.appendChild(value);
                value.setAttribute(XML_KEY, nv.getKey());
                value.setAttribute(XML_VALUE, nv.getValue());
            }
            
        }
        
        return XmlUtil.getString(document);
    }
    
    public void send(File resultDir) 
    {
        String content = serialize();
        // Content goes to "<mmObjectId>.tmp" first and is then moved to the bare mmObjectId name,
        // so the file under its final name appears only after the write has returned.
        File tmpFile = new File(resultDir, getMmObjectId() + ".tmp");
        FileUtil.writeContent(tmpFile, content, FileUtil.UTF8);
        FileUtil.move(tmpFile, new File(resultDir, getMmObjectId()));
        
    }
}
