package MITI.bridges.javabridgeinterface;

import MITI.mimb.driver.operation.GenericOperationOption;
import MITI.util.Pair;
import MITI.util.StringUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A {@link MimbGenericOperationOptions} that contains key/value options.
 */
public class MimbGenericKeyValueOptions extends MimbGenericOperationOptions
{
  /**
   * Insertion order is kept, so getOptions emits values in the order they were added. A repeated
   * key keeps its first position but takes the later value.
   */
  private Map<String, String> values = new LinkedHashMap<>();
  private String groupValueName;
  /**
   * Each MIMB id array is stored as one string, joined with U+2028, and split back on read. An
   * element containing U+2028 therefore comes back as several elements.
   */
  private List<Pair<String, String>> objIds = new LinkedList<>();   // pair mimbObjectId(serialized)/mmObjectId
  private String name;

  /**
   * Creates a new {@link MimbGenericOperationOptions} key value pairs models with the given name.
   *
   * @param name     the option name.
   */
  public MimbGenericKeyValueOptions(String name)
  {
    this(name,"Values");
  }

  /**
   * Creates a new {@link MimbGenericOperationOptions} with the given name. The flat list of key/value pairs is put in a option group with the given name.
   * @param name  the option name.
   * @param groupValueName    the option group name.
   */
  public MimbGenericKeyValueOptions(String name, String groupValueName)
  {
      this.name = name;
      this.groupValueName = groupValueName;
  }

  /**
   * {@inheritDoc}
   */
  public String getName()
  {
      return name;
  }

  /**
   * Add a key/value pair.
   * @param key   the key of the key/value pair.
   * @param value the value of the key/value pair.
   */
  public void addValue(String key, String value)
  {
    // A pair with a null key or a null value is dropped without notice.
    if (key != null && value != null)
    {
      values.put(key, value);
    }
  }

  /**
   * Returns the key/value pairs.
   * @return the key/value pairs.
   */
  public Map<String, String> getValues()
  {
    return Collections.unmodifiableMap(values);
  }

  /**
   * Returns the group name used to hold the key/value pairs.
   * @return the group name.
   */
  public String getGroupValueName()
  {
    return groupValueName;
  }

  /**
   * Add an object id.
   * @param mimbObjectId   internal MIMB object id.
   * @param mmObjectId    MM object id.
   */
  public void addObjectId(String[] mimbObjectId, String mmObjectId)
  {
      objIds.add(new Pair<String,String>(StringUtil.join(mimbObjectId,"\u2028"), mmObjectId));
  }

  /**
   * Returns the object ids.
   * @return      object ids.
   */
  public List<Pair<String[], String>> getObjectIds()
  {
    return objIds.stream().map(p -> new Pair<String[], String>((p.obj1!=null)?p.obj1.split("\u2028"):null, p.obj2)).collect(Collectors.toList());
  }

  /**
   * {@inheritDoc}
   */
  public List<GenericOperationOption> getOptions()
  {
    List<GenericOperationOption> ret = new LinkedList<>();

    // The value group is always the first option, even when it holds no values. valueOf relies on
    // this, because it reads any option not named "Object" as the group.
    GenericOperationOption group = new GenericOperationOption(groupValueName);
    ret.add(group);
    for(Map.Entry<String, String> value : values.entrySet())
    {
        group.addValue(value.getKey(), value.getValue());
    }

    for(Pair<String, String> objId: objIds)
    {
        // A pair with both ids null produces no "Object" option, so it does not survive a
        // getOptions/valueOf round trip.
        if (objId.obj1 != null || objId.obj2 != null)
        {
            GenericOperationOption objIdOption = new GenericOperationOption("Object");
            ret.add(objIdOption);
            if (objId.obj1 != null)
            {
                objIdOption.addValue("mimbObjectId", objId.obj1);
            }
            if (objId.obj2 != null)
            {
                objIdOption.addValue("mmObjectId", objId.obj2);
            }
        }
    }
    return ret;
  }

  /**
   * {@inheritDoc}
   */
  public void valueOf(List<GenericOperationOption> options)
  {
    // This adds to the current state rather than replacing it.
    for(GenericOperationOption option : options)
    {
        if ("Object".equals(option.getName()))
        {
            objIds.add(new Pair<String, String>(
                    option.getValues().get("mimbObjectId"),
                    option.getValues().get("mmObjectId")));
        }
        else
        {
            // With several non-"Object" options, the last name wins and their values merge, with
            // later keys overriding earlier ones.
            groupValueName = option.getName();
            values.putAll(option.getValues());
        }
    }
  }

  /**
   * {@inheritDoc}
   */
  public String toString()
  {
      StringBuilder sb = new StringBuilder();
      sb.append("Name: ").append(this.name).append('\n');
      sb.append("Group name: ").append(groupValueName).append('\n');
      if (objIds != null)
      {
          sb.append("Objects (" + objIds.size() + "): ").append('\n');

          for(Pair<String, String> obj : objIds)
          {
              // A null MIMB id is shown as [].
              String[] mimbObjectId = (obj.obj1!=null)?obj.obj1.split("\u2028"):new String[0];
              sb.append("     ").append("[" + StringUtil.join(mimbObjectId,",") + "]").append("(" + obj.obj2 + ")").append('\n');
          }
      }
      if (values != null)
      {
          sb.append("Values:").append('\n');
          for(Map.Entry<String, String> value : values.entrySet())
          {
              sb.append("     ").append(value.getKey()).append(": ").append(value.getValue()).append('\n');
          }
      }
      return sb.toString();
  }
}
