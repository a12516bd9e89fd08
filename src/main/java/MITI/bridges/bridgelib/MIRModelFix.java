/*
 * Removes objects that fail basic validation from a model. A depth traversal hands each visited
 * object to pre_process, which sorts it into one of six lists by type. Each list is then validated
 * in a fixed order, and every failing object is logged as a warning and deleted. The validation
 * events themselves reach the log only at debug level.
 */
package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;
import MITI.sdk.validation.MIRValidation;
import MITI.sdk.validation.MIRValidationLevel;
import MITI.util.log.BufferedLogger;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;

public class MIRModelFix implements
MIR_Object.MIRTraversalOperation
{
	private MIRLogger log;

	private ArrayList<MIRObject> candidateKeys	 = new ArrayList<MIRObject>();
	private ArrayList<MIRObject> foreignKeys	 = new ArrayList<MIRObject>();
	private ArrayList<MIRObject> indexes		 = new ArrayList<MIRObject>();
	private ArrayList<MIRObject> generalizations = new ArrayList<MIRObject>();

	private ArrayList<MIRObject> presentationElements = new ArrayList<MIRObject>();

	private ArrayList<MIRObject> associations	 = new ArrayList<MIRObject>();

	public MIRModelFix(MIRLogger log)
	{
		this.log = log;

	} // end MIRModelFix

	private void deleteInvalidObjects (ArrayList<MIRObject> list) {

		 // Validation events go to this buffer rather than straight to the log, so at other levels
		 // they are never shown.
		 BufferedLogger blog = new BufferedLogger();

		for (MIRObject o : list)
		{
			if (MIRValidation.validate(o, MIRValidationLevel.BASIC, blog)) continue;

				// Only objects that failed validation reach this point.
				BLIB.WRN_REMOVING_INVALID_OBJECT.log(log,
					MIRValidation.buildValidationName(o));

				// debug level: flush the buffered validation events
				if (log.getLevel() == MIRLogger.DEBUG)
				{
					String tname = Thread.currentThread().getName();

					for (LogEvent le : blog.getEvents()) {
						// Each buffered event is stamped with the current thread name before it is
						// logged.
						le.setThreadId(tname); log.log(le); }

					// Clearing keeps the next invalid object from logging these events again.
					blog.clearEvents();

				} // end if (debug mode)

				o.delete(); // remove the object from the model

		} // end for

	} // end deleteInvalidsObjects

	/**
	 *	Collects the objects of the model and removes those that fail basic validation.
	 */
	public void deleteInvalidObjects(MIRModel model) throws MIRException {

		// The traversal must run first, because it fills the lists read below.
		model.depthTraversal(this);

		deleteInvalidObjects(candidateKeys);
		deleteInvalidObjects(generalizations);
		deleteInvalidObjects(associations);
		deleteInvalidObjects(foreignKeys);
		deleteInvalidObjects(indexes);
		deleteInvalidObjects(presentationElements);

	} // end deleteInvalidObjects

	/**
	 * Returning true for every object lets the traversal walk the whole model.
	 */
	@Override
	public boolean traverse (MIRObject o) throws MIRException { return true; }

	@Override
	public void pre_process (MIRObject o, boolean isNew) throws MIRException {

		// The else-if chain puts an object into at most one list, chosen by the first type it
		// matches; objects matching none are not checked.
		if (o.isInstanceOf((short)22)) {
			foreignKeys.add(o); } else
		if (o.isInstanceOf((short)51)) {
			indexes.add(o); } else
		if (o.isInstanceOf((short)16)) {
			generalizations.add(o); } else
		if (o.isInstanceOf((short)61)) {
			presentationElements.add(o); } else
		if (o.isInstanceOf((short)21)) {
			candidateKeys.add(o); } else
		if (o.isInstanceOf((short)17)) {
			associations.add(o); }

	} // end pre_process

	@Override
	public void post_process (MIRObject o) {

	} // end post_process

} // end class MIRModelFix
