package it.bralelor.disco.essere.arcan;

import java.nio.file.Paths;

/**
 * Enum for all info about project (input, output etc) 
 *
 */
public enum ProjectInfo {
	/**
	 * These three start empty and hold real paths only after initialize runs.
	 */
	INFO_DATABASE_FOLDER(""),
	INFO_PROJECT_FOLDER(""),
	INFO_OUTPUT_FOLDER(""),
	/**
	 * Resolved against the working directory once, when the enum class loads.
	 */
	INFO_CYVIS_JAR_FOLDER(Paths.get("resources", "cyvis-0.9.jar").toAbsolutePath().toFile().toString()),
	INFO_CYVIS_OUT_FILE(Paths.get("src", "resources", "outputCyvis.txt").toAbsolutePath().toFile().toString());
	
	/* Variable */
	private String _info;

	/* Constructor */
	ProjectInfo(String info) {
		_info = info;
	}
		
	/** Change the info of a specific project */
	private void setInfo(String info){
		_info = info;
	}
	
	/** Method for setting the values of the database, project and output folder info */
	public static void initialize(String dbFolder, String projectFolder, String outDir) {
		ProjectInfo.INFO_DATABASE_FOLDER.setInfo(dbFolder);
		ProjectInfo.INFO_PROJECT_FOLDER.setInfo(projectFolder);
		ProjectInfo.INFO_OUTPUT_FOLDER.setInfo(outDir);
	}
	
	/**
	 * Returns the stored value rather than the constant name.
	 */
	@Override
	public String toString() {
		return _info;
	}
}
