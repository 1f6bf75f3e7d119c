set -e
apt-get update
apt-get install -y aapt android-framework-res
mvn -B test-compile
awk '/class [a-z]+ /{t=$5} /=/{printf "com.ralnerex.science31878:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/ralnerex/science31878/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
