/*
 * Wraps HttpURLConnection for GET, JSON POST, form POST and DELETE requests, which return the
 * response body as a string, and for a PUT upload of a local file, which returns the HTTP status
 * code. Each call opens a new connection and applies this instance's connect and read timeouts,
 * which start at 3000 ms and can be changed through the setters. Exceptions are caught and logged
 * rather than thrown. On failure the string methods return null and putFile returns 0. The string
 * methods all read the body through readStream.
 */
package com.fensavio.transceiver.transceivertool.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    /**
     * Values are in milliseconds and are read each time a request method opens a connection, so a
     * setter call affects only requests started after it.
     */
    private int mConnectTimeout = 3000;
    private int mReadTimeout = 3000;

    public HttpUtil() {}

    public void setmConnectTimeout(int mConnectTimeout) {
        this.mConnectTimeout = mConnectTimeout;
    }
    public void setmReadTimeout(int mReadTimeout) {
        this.mReadTimeout = mReadTimeout;
    }

    /**
     * Uses the default GET method and returns null if the URL is malformed, the connection fails
     * or times out, or the body cannot be read.
     */
    public String get(String url) {
		URL cUrl = null;
		HttpURLConnection connection = null;
		String response = null;
		BufferedInputStream bis = null;
		try {
            cUrl = new URL(url);

            connection = (HttpURLConnection) cUrl.openConnection();
            connection.setConnectTimeout(mConnectTimeout);
            connection.setReadTimeout(mReadTimeout);

			// getInputStream sends the request and waits for the reply. HttpURLConnection throws
			// IOException here for status codes of 400 and above, so error replies also end with a
			// null result.
			bis = new BufferedInputStream(connection.getInputStream());

			response = readStream(bis);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

	/**
	 * Sends data unchanged as a JSON body. A null data makes getBytes throw inside the try, so the
	 * method logs the error and returns null.
	 */
	public String post(String url, String data) {
		URL cUrl = null;
		HttpURLConnection connection = null;
		String response = null;
        BufferedInputStream bis = null;
		OutputStream os = null;
		try {
            cUrl = new URL(url);
            LogUtil.e("ENQSDK", String.format("url=%s",url));

            connection = (HttpURLConnection) cUrl.openConnection();
            connection.setConnectTimeout(mConnectTimeout);
            connection.setReadTimeout(mReadTimeout);

			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type","application/json; charset=UTF-8");
			connection.setRequestProperty("accept","application/json");
			// setDoOutput(true) must be set before getOutputStream; without it getOutputStream
			// throws.
			connection.setDoOutput(true);
			connection.setDoInput(true);
			os = connection.getOutputStream();
			os.write(data.getBytes());
			os.flush();
			// The body is written and closed before getInputStream asks for the reply, so the full
			// request is sent first.
			os.close();

            bis = new BufferedInputStream(connection.getInputStream());

			response = readStream(bis);
		} catch (Exception e) {
			e.printStackTrace();
            LogUtil.e("ENQSDK",e.toString());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
	}

	/**
	 * Differs from post only in the form-urlencoded Content-Type. The caller must pass data
	 * already encoded as key=value pairs joined by &, because it is written as given.
	 */
	public String postForm(String url, String data) {
		URL cUrl = null;
		HttpURLConnection connection = null;
		String response = null;
        BufferedInputStream bis = null;
		OutputStream os = null;
		try {
            cUrl = new URL(url);
            LogUtil.e("ENQSDK", String.format("url=%s",url));

            connection = (HttpURLConnection) cUrl.openConnection();
            connection.setConnectTimeout(mConnectTimeout);
            connection.setReadTimeout(mReadTimeout);

			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("accept","application/json");
			connection.setDoOutput(true);
			connection.setDoInput(true);
			os = connection.getOutputStream();
			os.write(data.getBytes());
			os.flush();
			os.close();

            bis = new BufferedInputStream(connection.getInputStream());

			response = readStream(bis);
		} catch (Exception e) {
			e.printStackTrace();
            LogUtil.e("ENQSDK", e.toString());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;

	}

    /**
     * Sends a DELETE with no body. Errors go only to LogUtil with a method tag, and the method
     * returns null.
     */
    public String delete(String url) {
        URL cUrl = null;
        HttpURLConnection connection = null;
        String response = null;
        BufferedInputStream bis = null;
        try {
            cUrl = new URL(url);

            connection = (HttpURLConnection) cUrl.openConnection();
            connection.setConnectTimeout(mConnectTimeout);
            connection.setReadTimeout(mReadTimeout);

            connection.setRequestMethod("DELETE");

            bis = new BufferedInputStream(connection.getInputStream());

            response = readStream(bis);
        } catch (Exception e) {
            LogUtil.e("ENQSDK", "[HttpUtil.delete]\n" + e.toString());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    LogUtil.e("ENQSDK", "[HttpUtil.delete]\n" + e.toString());
                }
            }
        }
        return response;
    }

	/**
	 * Reads line by line and appends without separators, so a body of "a\nb" returns "ab". An
	 * empty body gives "".
	 */
	private String readStream(InputStream is) throws IOException {
		StringBuilder sb = new StringBuilder();
		BufferedReader r = new BufferedReader(new InputStreamReader(is));
		for (String line = r.readLine();line != null;line = r.readLine()){
			sb.append(line);
		}
		is.close();
		return sb.toString();
    }

    /**
     * Streams the file at path as the PUT body, with the authorization value sent verbatim as the
     * Authorization header. Returns the status code, or 0 if anything throws before it is read,
     * such as a missing file or a failed connection.
     */
    public int putFile(String url, String authorization, String path) {
        int len = 0;
        int code = 0;
        DataInputStream dis = null;
        DataOutputStream dos = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(mConnectTimeout);
            connection.setReadTimeout(mReadTimeout);

            connection.setDoInput(true);// 允许输入流
            connection.setDoOutput(true);// 允許輸出流
            connection.setUseCaches(false);// 不允許使用快取
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Authorization", authorization);

            dos = new DataOutputStream(connection.getOutputStream());
            File file = new File(path);
            dis = new DataInputStream(new FileInputStream(file));
            // read returns the number of bytes it filled, and only that many are written. For
            // example, a 2500-byte file goes out as 1024, 1024, then 452 bytes.
            byte[] buffer = new byte[1024];//1024byte 1KB
            while ((len = dis.read(buffer)) != -1) {
                dos.write(buffer, 0, len);
            }
            dis.close();
            dos.flush();
            dos.close();

            // Unlike getInputStream, getResponseCode does not throw for error statuses, so a code
            // such as 403 is returned to the caller.
            code = connection.getResponseCode();

            LogUtil.i("ENQSDK", "cos code:" + code);
        } catch (Exception e) {
            LogUtil.e("ENQSDK", "ERROR:" + e.toString());
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on every path once a connection object exists, after the file stream is closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return code;
    }
}
