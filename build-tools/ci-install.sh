#!/usr/bin/env bash
# Installs what the Maven build needs besides Java 17 + Maven 3.8.x (Debian 12, amd64 or arm64): run by .ci/run.
set -euo pipefail
export DEBIAN_FRONTEND=noninteractive
need=()
command -v aapt  >/dev/null || need+=(aapt)                      # Android Asset Packaging Tool v1 (Android 10)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)  # API 29 framework
command -v unzip >/dev/null || need+=(unzip)                     # unpacks the AARs
command -v mvn   >/dev/null || need+=(maven)
command -v javac >/dev/null || need+=(openjdk-17-jdk-headless)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  apt-get install -y -qq --no-install-recommends "${need[@]}"
fi
aapt version
