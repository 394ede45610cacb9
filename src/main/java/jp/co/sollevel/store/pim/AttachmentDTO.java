/*
 * Holds an attachment's file name and bytes exactly as given; the getter hands back the same
 * array, not a copy.
 */
package jp.co.sollevel.store.pim;

/**
 * 添付ファイル: a file name and its content.
 */
public class AttachmentDTO {

	private String fileName;
	private byte[] fileBody;

	public AttachmentDTO(String fileName, byte[] fileBody) {
		this.fileName = fileName;
		this.fileBody = fileBody;
	}

	public String getFileName() {
		return fileName;
	}

	public byte[] getFileBody() {
		return fileBody;
	}
}
