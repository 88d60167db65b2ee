// Stand-in for the short-video SDK's output video parameters (passed between screens as an extra).
package com.aliyun.svideo.sdk.external.struct.common;

import java.io.Serializable;

public class AliyunVideoParam implements Serializable {
}
