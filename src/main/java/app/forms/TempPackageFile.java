/*
 * Pairs a File with package, document and agency ids; each constructor fills a different subset
 * and leaves the rest null, and only the File has both a getter and a setter.
 */
package app.forms;

import java.io.File;

public class TempPackageFile {

	private File file;
    private Integer TempPackageDocId;
    private Integer TempPackageId;
    private Integer AgencyID;

    public TempPackageFile(){
    	
    }
    
    public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setTempPackageId(Integer tempPackageId) {
		this.TempPackageId = tempPackageId;
	}

	/**
	 * This constructor leaves file and TempPackageDocId null.
	 */
	public TempPackageFile(Integer packageId, Integer agencyId){
        this.TempPackageId = packageId;
        this.AgencyID = agencyId;

    }

    public TempPackageFile(Integer TempPackageDocId){
        this.TempPackageDocId = TempPackageDocId;
    }


}
