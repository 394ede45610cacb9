/*
 * Adapts an AttachmentDTO to the JavaBeans Activation DataSource interface. The file body is
 * served as a byte stream and the file name as the source name.
 */
package jp.co.sollevel.store.client;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

import jp.co.sollevel.store.pim.AttachmentDTO;

/*****
 * JAFに渡すためのAttachmentDataSource
 */
public class AttachmentDataSource implements DataSource {
	protected AttachmentDTO data;

	public AttachmentDataSource(AttachmentDTO source) {
		data = source;
	}

	/**
	 * @see javax.activation.DataSource#getContentType()
	 */
	public String getContentType() {
		// The same fixed type is reported for every attachment, whatever its file name.
		return "application/octet-stream;";
	}

	/**
	 * @see javax.activation.DataSource#getInputStream()
	 */
	public InputStream getInputStream() throws IOException {
		// A new stream over the body is made on each call, so every reader starts from the first
		// byte.
		return new ByteArrayInputStream(data.getFileBody());
	}

	/**
	 * @see javax.activation.DataSource#getName()
	 */
	public String getName() {
		if (data == null) {
			return null;
		}

		return data.getFileName();
	}

	/**
	 * @see javax.activation.DataSource#getOutputStream()
	 */
	public OutputStream getOutputStream() throws IOException {
		return null;
	}
}
