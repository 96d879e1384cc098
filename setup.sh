#!/bin/sh
# Installs the Debian packages the build calls: aapt (R.java and the resource apk), the
# framework-res.apk it links against, and unzip (explodes the AARs).
set -e
if command -v aapt >/dev/null 2>&1 && command -v unzip >/dev/null 2>&1 \
   && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update -qq
apt-get install -y -qq aapt android-framework-res unzip >/dev/null
