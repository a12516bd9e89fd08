// Stand-in for MITI.sdk.MIRDatabaseSchema of the maker's MIR metadata model: the data package of a schema (element type 72) within a database.
package MITI.sdk;

public class MIRDatabaseSchema extends MIRDataPackage {
}
