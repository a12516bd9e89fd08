package MITI.bridges.javabridgeinterface;

/**
 * One MIMB option: a name, a value and a description, and the parameter it was made from, if any.
 */
public class MimbOption
{
    private String name;
    private String value;
    private String description;
    private Parameter parameter;

    /**
     * A null value is stored as "".
     */
    public MimbOption(String name, String value, String description)
    {
        this.name = name;
        this.value = value != null ? value : "";
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public String getDescription()
    {
        return description;
    }

    public Parameter getParameter()
    {
        return parameter;
    }

    public void setParameter(Parameter parameter)
    {
        this.parameter = parameter;
    }

    public String toString()
    {
        return name + "=" + value;
    }
}
