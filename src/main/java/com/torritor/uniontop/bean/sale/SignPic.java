/*
 * Carries one signature picture as strings in up to three forms: base64 content, a picture path
 * and a file URL. Any of them may be left null.
 */
package com.torritor.uniontop.bean.sale;

public class SignPic {

    private String base64;
    private String pic_path;
    private String file_url;

    public String getBase64( ) {
        return base64;
    }

    public String getFile_url( ) {
        return file_url;
    }

    public String getPic_path( ) {
        return pic_path;
    }

    public void setBase64( String base64 ) {
        this.base64 = base64;
    }

    public void setFile_url( String file_url ) {
        this.file_url = file_url;
    }

    public void setPic_path( String pic_path ) {
        this.pic_path = pic_path;
    }
}
