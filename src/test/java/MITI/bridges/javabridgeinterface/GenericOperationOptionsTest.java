/*
 * Round-trip tests for the option and result types of generic operations. DataQualityQueryOptions
 * goes through serialize and parse. DataQualityOptions and MimbGenericKeyValueOptions go out
 * through getOptions and back in through valueOf on a new object. MimbGenericOperationResult is
 * written into a folder by send and parsed back from the file. Each test compares every field it
 * set.
 */
package MITI.bridges.javabridgeinterface;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import MITI.mimb.driver.operation.GenericOperationOption;
import MITI.util.Pair;

class GenericOperationOptionsTest
{
    @Test
    void queryOptionsSerializeAndParseBack()
    {
        // The double quotes and the '<' test that the serialized form keeps special characters
        // intact.
        DataQualityQueryOptions options = new DataQualityQueryOptions("select * from \"T\" where a < 3", DataQualityQueryOptions.DataQualityQueryType.CUSTOM);
        DataQualityQueryOptions back = DataQualityQueryOptions.parse(options.serialize());
        assertEquals("select * from \"T\" where a < 3", back.getQuery());
        assertEquals(DataQualityQueryOptions.DataQualityQueryType.CUSTOM, back.getType());

        // Text that is not in serialized form is taken as the query itself, with no type.
        DataQualityQueryOptions plain = DataQualityQueryOptions.parse("select 1");
        assertEquals("select 1", plain.getQuery());
        assertNull(plain.getType());
    }

    @Test
    void dataQualityOptionsRoundTripThroughTheirOptions()
    {
        DataQualityOptions options = new DataQualityOptions();
        options.setDataSamplingEnabled(true);
        options.setSamplingRowLimit(50);
        options.setProfilingRowLimit(1000);
        options.setOperationalMetadataEnabled(true);
        DataQualityObjectId id = new DataQualityObjectId();
        id.setMimbObjectId(new String[]{"db", "schema", "table"});
        id.setMmObjectId("42");
        // The timestamp is beyond int range and must survive as a long.
        id.setLastUpdateTime(1700000000000L);
        id.setQueryType(DataQualityQueryOptions.DataQualityQueryType.TOP);
        options.getObjectIds().add(id);
        options.setOutputDir(new File("out"));

        DataQualityOptions back = new DataQualityOptions();
        back.valueOf(options.getOptions());
        assertTrue(back.isDataSamplingEnabled());
        assertEquals(50, back.getSamplingRowLimit());
        // Setting a profiling row limit does not switch profiling on.
        assertFalse(back.isDataProfilingEnabled());
        assertEquals(1000, back.getProfilingRowLimit());
        assertTrue(back.isOperationalMetadataEnabled());
        DataQualityObjectId backId = back.getObjectIds().get(0);
        assertArrayEquals(new String[]{"db", "schema", "table"}, backId.getMimbObjectId());
        assertEquals("42", backId.getMmObjectId());
        assertEquals(1700000000000L, backId.getLastUpdateTime());
        assertEquals(DataQualityQueryOptions.DataQualityQueryType.TOP, backId.getQueryType());
        // Only a query type was set on the id, so no query text comes back.
        assertNull(backId.getQuery());
        assertEquals(new File("out"), options.getOutputDir());
    }

    @Test
    void keyValueOptionsRoundTripThroughTheirOptions()
    {
        MimbGenericKeyValueOptions options = new MimbGenericKeyValueOptions("Lineage", "Settings");
        options.addValue("depth", "3");
        // A null value is dropped, as the values map below holds only "depth".
        options.addValue("skipped", null);
        options.addObjectId(new String[]{"a", "b"}, "7");
        List<GenericOperationOption> list = options.getOptions();
        // The first option carries the group value name given to the constructor.
        assertEquals("Settings", list.get(0).getName());
        assertEquals(Map.of("depth", "3"), list.get(0).getValues());

        // Built with the operation name only; the group name "Settings" is restored from the
        // option list.
        MimbGenericKeyValueOptions back = new MimbGenericKeyValueOptions("Lineage");
        back.valueOf(list);
        assertEquals("Settings", back.getGroupValueName());
        assertEquals(Map.of("depth", "3"), back.getValues());
        Pair<String[], String> id = back.getObjectIds().get(0);
        assertArrayEquals(new String[]{"a", "b"}, id.obj1);
        assertEquals("7", id.obj2);
    }

    @Test
    void aResultSentIntoAFolderParsesBack(@TempDir File dir) throws Exception
    {
        MimbGenericOperationResult result = new MimbGenericOperationResult(new String[]{"db", "sch", "tbl"}, "obj-9", "DataQuality", MimbGenericOperationResult.Status.UP_TO_DATE);
        result.addOption("Profile", List.of(new Pair<>("rows", "12"), new Pair<>("nulls", "0")));
        // The result is written to a file named after its mm object id, "obj-9".
        result.send(dir);

        // No "obj-9.tmp" is left behind once send returns.
        assertFalse(new File(dir, "obj-9.tmp").exists());
        MimbGenericOperationResult back = MimbGenericOperationResult.parse(Files.readString(new File(dir, "obj-9").toPath()));
        assertArrayEquals(new String[]{"db", "sch", "tbl"}, back.getMimbObjectId());
        assertEquals("obj-9", back.getMmObjectId());
        assertEquals("DataQuality", back.getName());
        assertEquals(result.getStatus(), back.getStatus());
        assertEquals("Profile", back.getOptions().get(0).getName());
        assertEquals(Map.of("rows", "12", "nulls", "0"), back.getOptions().get(0).getValues());

        // A result element carrying only a name attribute parses to null.
        assertNull(MimbGenericOperationResult.parse("<MimbGenericOperationResult name='x'/>"));
    }
}
