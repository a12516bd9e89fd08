package MITI.bridges;

import java.io.File;

public class FileHelper
{
	private static String invalidFileNameChars = "\\/:*?\"<>|";

	public static boolean isValidNameChars (String fileName)
	{
		// iterate through the string to find any invalid characters
		int chars = fileName.length();

		for (int i = 0; i < chars ; i++) if (invalidFileNameChars.indexOf(fileName.charAt(i)) >= 0)
			return false; // found invalid filename char

		return true;

	} // end isValidNameChars

	// checks that a directory based on the file name can be created (and removed again) under rootDir
	public static boolean isValidFileName (File rootDir, String fileName)
	{
		if (!isValidNameChars(fileName)) return false;

		// The probe name ends in "__", and an existing entry with that name fails the check
		// instead of being deleted.
		File f = new File(rootDir, fileName + "__");

		if (f.exists()) return false;

		// The name passes only if the probe directory can be both created and removed.
		if (f.mkdirs()) return f.delete();

		return false;
		
	} // end isValidFileName

} // end FileHelper
