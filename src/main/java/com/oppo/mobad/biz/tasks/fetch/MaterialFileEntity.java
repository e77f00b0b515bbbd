/*
 * Holds one material file's url and md5 taken from a MaterialFile message, with null values turned
 * into "". Equality and hashing are defined on that pair.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.tasks.TaskEntity;

public final class MaterialFileEntity extends BaseEntity implements TaskEntity {
    
    /**
     * 文件url
     */
    private String url;
    
    /**
     * 文件md5
     */
    private String md5;
    
    public MaterialFileEntity() {
    }
    
    /**
     * A null file leaves both fields null, the same as the no-arg constructor.
     */
    public MaterialFileEntity(final MaterialFile file) {
        if (file != null) {
            this.setUrl(file.url != null ? file.url : "");
            this.setMd5(file.md5 != null ? file.md5 : "");
        }
    }
    
    /**
     * Stores the given values as they are, without the "" substitution done for a MaterialFile.
     */
    private MaterialFileEntity(final String url, final String md5) {
        this.setUrl(url);
        this.setMd5(md5);
    }
    
    private void setUrl(final String url) {
        this.url = url;
    }
    
    private void setMd5(final String md5) {
        this.md5 = md5;
    }
    
    public final String getUrl() {
        return url;
    }
    
    public final String getMd5() {
        return md5;
    }
    
    /**
     * Equal only when both url and md5 match as strings. hashCode multiplies the two string
     * hashes, so equal pairs always give equal hashes, with overflow simply wrapping in int
     * arithmetic.
     */
    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof MaterialFileEntity && url.equals(((MaterialFileEntity) obj).url)
                && md5.equals(((MaterialFileEntity) obj).md5);
    }
    
    @Override
    public final int hashCode() {
        return url.hashCode() * md5.hashCode();
    }
    
    @Override
    public final String toString() {
        return "MaterialFileEntity{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
    
}
